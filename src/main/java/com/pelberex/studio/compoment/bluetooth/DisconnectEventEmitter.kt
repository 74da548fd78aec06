/*
 * Emits a fresh Any object on the repository's disconnect event flow.
 */
package com.pelberex.studio.compoment.bluetooth

import com.pelberex.studio.repository.DeviceEventRepository

/**
 * 触发蓝牙断开事件
 */
suspend fun LeBluetoothServiceHelper.emitDisconnectEvent() {
    DeviceEventRepository.onDisconnectEvent.emit(Any())
}
