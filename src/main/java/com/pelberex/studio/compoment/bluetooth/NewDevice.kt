package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * A camera found by the scan, as the scan list shows it; [select] marks the one to connect.
 */
data class NewDevice(
    val bluetoothDevice: BluetoothDevice,
    val address: String,
    val name: String?,
    var select: Boolean = false
)
