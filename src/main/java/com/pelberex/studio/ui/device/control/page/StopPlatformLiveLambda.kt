/*
 * Stopping platform live here only logs the live-end event through EventReporter.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.utils.EventReporter

class StopPlatformLiveLambda {
    suspend operator fun invoke() {
        EventReporter.liveEndLog()
    }
}
