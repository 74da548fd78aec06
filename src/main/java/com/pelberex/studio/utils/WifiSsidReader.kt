package com.pelberex.studio.utils

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build

object WifiSsidReader {
    fun WifiManager.getSsid(): String {
        // The system quotes a UTF-8 name ("Studio"); the quotes go, here and for scan results.
        @Suppress("DEPRECATION")
        return connectionInfo.ssid.trim('"')
    }

    // The same, for callers that pass the scan result as the argument.
    @JvmName("getTrimSSidOf")
    fun getTrimSSid(result: ScanResult): String = result.getTrimSSid()

    fun ScanResult.getTrimSSid(): String {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> wifiSsid.toString()
            else -> @Suppress("DEPRECATION") SSID
        }.trim('"')
    }
}
