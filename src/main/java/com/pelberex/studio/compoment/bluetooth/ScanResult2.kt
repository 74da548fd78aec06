package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * One raw scan result: the advertising record and its parsed records by type.
 */
data class ScanResult2(
    val device: BluetoothDevice,
    val address: String,
    val name: String,
    val rssi: Int,
    val record: ByteArray?,
    val pkg: Map<Int, ByteArray>?
)
