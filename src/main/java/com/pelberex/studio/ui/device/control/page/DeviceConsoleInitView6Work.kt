/*
 * Runs runDeviceConsoleIoTask on the IO dispatcher and suspends the caller until it finishes,
 * keeping that work off the main thread.
 */
package com.pelberex.studio.ui.device.control.page

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun deviceConsoleInitView6Work() {
    withContext(Dispatchers.IO) {
        runDeviceConsoleIoTask()
    }
}
