/*
 * Starts service discovery on a GATT connection and disconnects if discovery has not finished
 * within three seconds. A non-null helper.discoverServicesJob is taken to mean discovery is still
 * pending. If the scope is cancelled during the delay, delay throws and no disconnect happens.
 */
package com.pelberex.studio.compoment.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber

@SuppressLint("MissingPermission")
suspend fun CoroutineScope.discoverServicesWithTimeout(
    gatt: BluetoothGatt,
    helper: LeBluetoothServiceHelper
) {
    // Skip discovery entirely when the scope is already cancelled.
    if (!isActive) {
        return
    }
    // The Boolean only says whether the request was started; the discovered services are reported
    // through the GATT callback.
    val result = gatt.discoverServices()
    Timber.d("discoverServices()  $result")
    // 延迟3000毫秒，期间检查协程是否被取消
    delay(3000)
    if (isActive) {
        // 协程仍处于活动状态且发现服务任务尚未结束，视为超时
        if (helper.discoverServicesJob != null) {
            // 执行断开连接操作
            Timber.d(" 发现服务超时  gatt.disconnect()")
            gatt.disconnect()
        }

    }
}
