/*
 * Suspends until a scan finds the device with the given MAC address. It records the address and
 * continuation on the helper and then starts scanning, so scan handling can resume the caller with
 * the found device.
 */
package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * 扫描蓝牙 - 挂起版本
 */
suspend fun LeBluetoothServiceHelper.findDeviceByAddressAwait(address: String): BluetoothDevice {
    return suspendCancellableCoroutine { cont ->
        Timber.v("connectDeviceByAddress $address Unbound try scan")

        // Set before startScan, so results that arrive right away can be matched against it.
        waitingSearchMacAddress = address
        connectUnboundContinuation = cont
        // On cancellation the address and continuation are cleared and scanning stops, so no stale
        // request is left on the helper.
        cont.invokeOnCancellation {
            Timber.d(it, "invokeOnCancellation clear connectUnboundContinuation ")
            connectUnboundContinuation = null
            waitingSearchMacAddress = null
            stopScan()
        }
        startScan()
    }
}
