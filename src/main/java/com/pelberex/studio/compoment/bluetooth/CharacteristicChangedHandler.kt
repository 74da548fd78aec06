/*
 * Decodes the bytes the hardware reports on a changed characteristic as UTF-8 text and passes them
 * to the device event repository's parser.
 */
package com.pelberex.studio.compoment.bluetooth

import okio.internal.commonToUtf8String

/**
 * 蓝牙 <-- 硬件:  解析硬件上报的设备事件
 */
suspend fun LeBluetoothServiceHelper.handleCharacteristicChanged(value: ByteArray) {
    deviceEventRepository.parserDeviceEvent(value.commonToUtf8String())
}
