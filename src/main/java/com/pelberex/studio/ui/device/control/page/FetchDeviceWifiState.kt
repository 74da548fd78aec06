package com.pelberex.studio.ui.device.control.page

/**
 * 获取设备连接的 WiFi 状态，并设置 HTTP 拦截器的 host
 *
 * @param viewModel 控制台ViewModel
 */
internal suspend fun fetchDeviceWifiState(viewModel: ConsoleViewModel) {
  viewModel.wifiState.value = viewModel.onAirBluetoothApi.getDeviceConnectedWifi()
  // Without a reported ip (none or empty), requests go to the fallback address 192.168.0.1.
  val ip = viewModel.wifiState.value?.ip?.ifEmpty { null } ?: "192.168.0.1"
  // The interceptor host changes with every call, so later HTTP requests follow the latest WiFi
  // state.
  viewModel.hostInterceptor.host = ip
}
