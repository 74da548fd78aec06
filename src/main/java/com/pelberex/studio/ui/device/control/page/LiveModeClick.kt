/*
 * Sends a live-mode click report for the device console fragment. The caller must already be
 * inside a coroutine.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.AppConfig
import com.pelberex.studio.utils.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reports click event **1002** on the IO dispatcher. */
internal suspend fun DeviceConsoleFragment.reportLiveModeClick() {
    // The caller's thread is not blocked.
    withContext(Dispatchers.IO) {
        EventReporter.clickEvent(AppConfig.LIVE_BROADCAST_CLICK_COUNT)
    }
}
