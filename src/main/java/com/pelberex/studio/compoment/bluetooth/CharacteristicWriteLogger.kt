/*
 * Logs each characteristic write result, together with the next sequence id taken from the
 * helper's channel and the written value decoded as UTF-8.
 */
package com.pelberex.studio.compoment.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import okio.internal.commonToUtf8String
import timber.log.Timber

/**
 * 应用发往硬件 数据写入回调日志
 */
suspend fun LeBluetoothServiceHelper.logCharacteristicWrite(
    characteristic: BluetoothGattCharacteristic?,
    status: Int
) {
    // Suspends until a sequence id can be received; a null channel gives a null seqId.
    val seqId = channel?.receive()
    Timber.v("onCharacteristicWrite ${characteristic?.uuid} status $status  seq $seqId value  ${characteristic?.value?.commonToUtf8String()}")
}
