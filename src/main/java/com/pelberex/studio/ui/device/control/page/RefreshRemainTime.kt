package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.utils.LogUtils
import kotlinx.coroutines.delay
import kotlin.math.max

suspend fun refreshRemainTimeLater(fragment: DeviceConsoleFragment) {
   // While working, wait the remaining seconds within the minute (at least 10 s); otherwise a full minute
   val delayTime = if (fragment.consoleViewModel.isWorking()) {
      val timeUnit = 1000L
      // Example: remainTime 125 gives 125 % 60 = 5, raised to 10, so 10000 ms; a missing state
      // counts as 0, so also 10 s.
      val remainTime = (fragment.consoleViewModel.deviceState.value?.remainTime ?: 0) % 60
      val delayTime = max(remainTime, 10)
      (delayTime * timeUnit)
   } else {
      60 * 1000L
   }

   LogUtils.d(
      "是否工作中 ${
         fragment.consoleViewModel.isWorking()
      }  $delayTime ms 后刷新"
   )
   delay(delayTime)
   // The check runs only after the delay, and a cancelled coroutine never reaches it.
   fragment.checkRemainTimeTask()
}
