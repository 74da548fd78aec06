package com.pelberex.studio.ui.device.preview

import com.pelberex.studio.AppConfig
import com.pelberex.studio.utils.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reports the click event off the main thread.
internal suspend fun reportLiveClick() {
    // Runs the event call on the IO dispatcher; the caller suspends until it returns.
    withContext(Dispatchers.IO) {
        // The device console's reportLiveModeClick sends this same counter, so both screens count
        // into one event.
        EventReporter.clickEvent(AppConfig.LIVE_BROADCAST_CLICK_COUNT)
    }
}
