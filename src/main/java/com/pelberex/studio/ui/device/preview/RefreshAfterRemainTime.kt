/*
 * Waits before the next remain-time check, for a time based on whether the device is working, then
 * runs that check.
 */
package com.pelberex.studio.ui.device.preview

import com.pelberex.studio.model.response.RespDeviceState
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * 根据设备是否工作中，等待一段时间后再次查询剩余时间
 */
suspend fun DevicePreviewConsoleFragment.refreshAfterRemainTime() {
    //更新数据
    val time = if (viewModel.isWorking()) {
        val state: RespDeviceState? = viewModel.deviceState.value
        // Missing state counts as 0: 0 % 60 is 0, raised to 10, so 10000 ms; remainTime 95 gives
        // 35, so 35000 ms.
        val watingTime = state?.remainTime ?: 0
        (watingTime % 60).coerceAtLeast(10) * 1000L//最少10秒以后
    } else {
        60L * 1000
    }
    Timber.d("是否工作中 ${viewModel.isWorking()}  $time ms 后刷新")
    delay(time)
    checkRemainTimeTask()
}
