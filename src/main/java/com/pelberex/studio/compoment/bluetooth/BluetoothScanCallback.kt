/*
 * Callback base with empty default bodies, so a listener overrides only the scan, batch, finish or
 * disconnect events it cares about.
 */
package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult

open class BluetoothScanCallback {
    //发现扫描目标设备
    open fun onFoundTargetDevice(device: BluetoothDevice) {}

    //发现扫描到的设备
    open fun onFoundDevice(device: BluetoothDevice, record: ByteArray, rssi: Int) {}

    //批量扫描到设备
    open fun onFoundBatchDevice(device: List<ScanResult>) {}

    //扫描结束
    open fun onScanFinish() {}

    //断开连接
    open fun onDisConnect() {}

}
