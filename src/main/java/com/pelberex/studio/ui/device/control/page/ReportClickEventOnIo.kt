/*
 * Reports click event 1003, switching to the IO dispatcher for the call and suspending until it
 * finishes.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.utils.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportClickEventOnIo() {
   withContext(Dispatchers.IO) {
      EventReporter.clickEvent(1003)
   }
}
