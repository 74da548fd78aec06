/*
 * Extensions that read a Wi-Fi network name, either from a scan result (through wifiSsid on
 * Android 13 and later, or the SSID field before that) or from the current connection info.
 */
package com.pelberex.studio.utils

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build

object WifiManagerEx {
    fun ScanResult.getTrimSSid(): String {
        val ssid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            wifiSsid.toString()
        } else {
            SSID
        }
        return ssid.trim(*charArrayOf())
    }

    fun WifiManager.getSsid(): String {
        return connectionInfo.ssid.trim(*charArrayOf())
    }
}
