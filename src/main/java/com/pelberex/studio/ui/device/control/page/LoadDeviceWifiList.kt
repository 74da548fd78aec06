/*
 * Fetches the device's Wi-Fi list over Bluetooth and stores each entry wrapped as WifiInfo.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.model.entity.WifiInfo

/**
 * 获取设备端可用的 WiFi 列表
 *
 * @param viewModel 控制台ViewModel
 */
internal suspend fun loadDeviceWifiList(viewModel: ConsoleViewModel) {
  viewModel.deviceWifiList.value = viewModel.onAirBluetoothApi.getWifiList().map {
    WifiInfo(it)
  }
  // Reached only when the fetch succeeds.
  viewModel.isLoadingWifiList = false
}
