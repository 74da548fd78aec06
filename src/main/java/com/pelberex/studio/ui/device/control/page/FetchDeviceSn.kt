package com.pelberex.studio.ui.device.control.page

/**
 * 获取设备序列号
 * 通过蓝牙获取设备信息并写入 deviceSn
 *
 * @param viewModel 控制台ViewModel
 */
internal suspend fun fetchDeviceSn(viewModel: ConsoleViewModel) {
  // deviceSn holds the whole result of getDeviceInfo, not a separately extracted serial field.
  viewModel.deviceSn.value = viewModel.onAirBluetoothApi.getDeviceInfo()
}
