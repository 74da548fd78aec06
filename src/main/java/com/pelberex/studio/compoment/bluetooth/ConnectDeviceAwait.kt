/*
 * Suspends the caller until the stored connectGattContinuation is resumed with a BluetoothDevice.
 */
package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 连接蓝牙 - 挂起版本
 */
suspend fun LeBluetoothServiceHelper.connectDeviceAwait(device: BluetoothDevice): BluetoothDevice {
    return suspendCancellableCoroutine { cont ->
        connectGattContinuation = cont
        cont.invokeOnCancellation {
            // Cancelling the waiting caller calls close() on the helper.
            close()
        }
        connectGatt(device)
    }
}
