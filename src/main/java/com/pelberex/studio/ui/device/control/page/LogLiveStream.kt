/*
 * Reports a successful live stream with the serial, the comma-joined platform names and the
 * current network type.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.utils.EventReporter
import com.pelberex.studio.utils.NetworkUtils

internal fun ConsoleViewModel.logLiveStream(sn: String, platformAndName: Set<String>?) {
    EventReporter.liveSuccessLog(
        sn,
        platformAndName?.joinToString(",").toString(),
        NetworkUtils.getNetworkType(application)
    )
}
