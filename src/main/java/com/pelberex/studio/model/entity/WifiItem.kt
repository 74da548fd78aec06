package com.pelberex.studio.model.entity

/**
 * One network from the phone's Wi-Fi scan.
 */
data class WifiItem(val ssid: String, val bssid: String)
