/*
 * Reports a live error event on the IO dispatcher, built from the serial, the joined platform
 * names and the current network type.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.utils.EventReporter
import com.pelberex.studio.utils.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConsoleViewModel.failureLogSaving(
    sn: String,
    platformAndName: Set<String>?,
    errorMsg: String
) {
    withContext(Dispatchers.IO) {
        // Names are comma-joined in set order, e.g. {a, b} gives "a,b".
        val platformName = platformAndName?.joinToString(",") ?: ""
        EventReporter.liveErrorLog(
            sn,
            platformName,
            NetworkUtils.getNetworkType(application),
            errorMsg
        )
    }
}
