/*
 * Pulls the device's starting configuration over the Bluetooth API in a fixed sequence, suspending
 * on each call and writing each answer into the view model, then syncs the time; an exception from
 * any call ends the run, leaving later fields unset.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.model.response.VideoResolution

/**
 * 获取设备所有初始配置项并更新 ViewModel
 *
 * @param viewModel 控制台ViewModel
 */
internal suspend fun initSetting(viewModel: ConsoleViewModel) {
  viewModel.deviceInfo = viewModel.onAirBluetoothApi.getDeviceInfo()
  viewModel.backupSetting.value = viewModel.onAirBluetoothApi.getCommonSetting("BACKUP_MODE")
  viewModel.getIntWorkMode()
  viewModel.getCameraRecMode()
  // The safe cast stores null when the returned setting is not a VideoResolution.
  viewModel.resolution.value = viewModel.onAirBluetoothApi.getWorkModeSetting("MEDIAMODE") as? VideoResolution
  viewModel.bitrateSetting.value = viewModel.onAirBluetoothApi.getWorkModeSetting("BITRATE")
  viewModel.zoomSetting.value = viewModel.onAirBluetoothApi.getZoom()
  viewModel.preSetSetting.value = viewModel.onAirBluetoothApi.getWorkModeSetting("PRESET")
  viewModel.wifiSwitch.value = viewModel.onAirBluetoothApi.getCommonSetting("WIFI_STA")
  viewModel.microphoneSetting.value = viewModel.onAirBluetoothApi.getCommonSetting("EXTERN_MIC")
  viewModel.micSetting.value = viewModel.onAirBluetoothApi.getCommonSetting("MIC")
  viewModel.onAirBluetoothApi.syncTime()
}
