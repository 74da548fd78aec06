package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * A camera found by the scan whose name marks it as a target device; select marks the row the
 * user picked.
 */
data class NewDevice(
    val bluetoothDevice: BluetoothDevice,
    val address: String,
    val name: String?,
    var select: Boolean = false
)
