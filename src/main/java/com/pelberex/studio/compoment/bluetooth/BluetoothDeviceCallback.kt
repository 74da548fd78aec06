package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult

/**
 * Every hook has a no-op default, so callers override only what they need.
 */
open class BluetoothDeviceCallback {
    /**
     * Triggers when found any device
     */
    open fun onFoundDevice(device: BluetoothDevice, record: ByteArray, rssi: Int) = Unit

    /**
     * Triggers only when found target device
     */
    open fun onFoundTargetDevice(device: BluetoothDevice) = Unit

    open fun onScanFinish() = Unit

    open fun onDisConnect() = Unit

    open fun onFoundBatchDevice(device: MutableList<ScanResult>) = Unit
}
