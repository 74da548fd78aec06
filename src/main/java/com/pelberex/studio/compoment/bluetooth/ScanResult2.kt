package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * One advertisement seen by the debug scanner: the raw [record] and its AD structures in [pkg]
 * (type to data, from [LeBluetoothServiceHelper.parserPacket]).
 */
data class ScanResult2(
    val device: BluetoothDevice,
    val address: String,
    val name: String,
    val rssi: Int,
    val record: ByteArray?,
    val pkg: Map<Int, ByteArray>
)
