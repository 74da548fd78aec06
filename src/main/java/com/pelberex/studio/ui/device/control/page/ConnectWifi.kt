/*
 * Connects the device to a chosen network over the Bluetooth API and publishes the outcome into
 * the view model's wifiState and wifiError. It checks the current connection first, then requests
 * the connection, then polls until the device reports the target SSID.
 */
package com.pelberex.studio.ui.device.control.page

import com.pelberex.studio.R
import com.pelberex.studio.model.entity.WifiInfo
import com.pelberex.studio.utils.ToastUtils
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.connectWifi(wifiInfo: WifiInfo, model: ConsoleViewModel) {
    val ssid = wifiInfo.ssid
    val pwd = wifiInfo.pwd
    Timber.d("选中的wifi ssid $ssid pwd ***")
    val connectedWifi = model.onAirBluetoothApi.getDeviceConnectedWifi()
    // Already on this network: publish it and clear the error without reconnecting.
    if (ssid == connectedWifi.ssid) {
        model.wifiState.value = connectedWifi
        model.wifiError.value = false
        return
    }
    // This throw sits outside the try, so it reaches the caller instead of the toast.
    if (ssid.isBlank()) throw IllegalArgumentException("ssid $ssid pwd *** 不能为空")
    try {
        val result = model.onAirBluetoothApi.connectTargetWifi(ssid, pwd ?: "")
        Timber.d(" onAirBluetoothApi.connectTargetWifi($ssid, ***) result $result")
        if (result) {
            // 最多查询 3 次, 每次等 2s 后刷新当前连接的 wifi
            repeat(3) {
                // Stops when the scope is cancelled; after three misses (about 6 s) it returns
                // with state unchanged and no error shown.
                if (!isActive) return
                delay(2000L)
                val currentWifi = model.onAirBluetoothApi.getDeviceConnectedWifi()
                if (currentWifi.ssid == ssid) {
                    model.wifiState.value = currentWifi
                    return
                }
            }
        } else {
            model.wifiError.value = true
            ToastUtils.showToast(R.string.wifiConnectFailed)
            return
        }
    } catch (e: Exception) {
        model.wifiError.value = true
        ToastUtils.showToast(R.string.wifiConnectFailed)
    }
}
