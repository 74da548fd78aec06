/*
 * Sets up the MQTT helper for the given serial number on the IO dispatcher, passing in the
 * fragment's lifecycle scope; the caller suspends until setup returns.
 */
package com.pelberex.studio.ui.device.control.page

import androidx.lifecycle.lifecycleScope
import com.pelberex.studio.utils.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initMqttOnIo(sn: String, fragment: DeviceConsoleFragment) {
   withContext(Dispatchers.IO) {
      EventReporter.initializeMqttHelper(sn, fragment.lifecycleScope)
   }
}
