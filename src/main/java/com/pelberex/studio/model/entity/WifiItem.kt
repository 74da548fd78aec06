package com.pelberex.studio.model.entity

/**
 * A Wi-Fi network found by a scan.
 */
data class WifiItem(val ssid: String, val bssid: String)
