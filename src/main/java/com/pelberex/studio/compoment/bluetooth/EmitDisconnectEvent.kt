/*
 * Signals a disconnect by emitting a data-free object on the repository's disconnect event.
 */
package com.pelberex.studio.compoment.bluetooth

suspend fun LeBluetoothServiceHelper.emitDisconnectEvent() =
    deviceEventRepository.onDisconnectEvent.emit(Any())
