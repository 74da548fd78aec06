package com.pelberex.studio.ui.live

/**
 * 告知设备，即将开启推流 -> 错误处理
 */
fun DeviceLivePlatformViewModel.setDevicePreparingLiveStateErrorHandler(): (Throwable) -> Unit = {
    errorEvent.postValue(it)
}
