package com.pelberex.studio.ui.device.control.page

/**
 * 处理获取 WiFi 列表错误，重置加载状态
 *
 * @param viewModel 控制台ViewModel
 * @param throwable 异常
 */
internal fun handleWifiListLoadError(viewModel: ConsoleViewModel, throwable: Throwable) {
  // The throwable is not logged or shown; the loading flag is only cleared so a reload can start.
  viewModel.isLoadingWifiList = false
}
