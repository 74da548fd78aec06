package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.delay
import timber.log.Timber

// Closes the current GATT connection and reconnects to the same device after a short pause.
suspend fun LeBluetoothServiceHelper.reconnectGatt(gatt: BluetoothGatt) {
    delay(500)
    gatt.close()
    // Cleared so the closed handle is not reused before connectGatt runs.
    this.gatt = null
    delay(1000)
    Timber.Forest.d("重连")

    // The device is read from the closed gatt, so reconnection targets the same device.
    connectGatt(gatt.device)
}
