/*
 * Sends the click event on the IO dispatcher, suspending the caller until it returns.
 */
package com.pelberex.studio.ui.device.preview

import com.pelberex.studio.utils.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportClickOnIo() {
    withContext(Dispatchers.IO) {
        EventReporter.clickEvent(1006)
    }
}
