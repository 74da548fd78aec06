package com.pelberex.studio.compoment.bluetooth

import timber.log.Timber

class CancelRequestHandler(
    private val seq: Int,
    private val requestCmd: String,
    private val helper: LeBluetoothServiceHelper
) :
    (Throwable?) -> Unit {

    /**
     * Drops the pending state of request [seq] once its continuation is cancelled.
     */
    override fun invoke(cause: Throwable?) {
        Timber.e(cause, "invokeOnCancellation $seq cmd $requestCmd ")
        // Clearing all three maps means that late packets for this seq neither resume the
        // cancelled waiter nor build up partial results.
        helper.requestMap.remove(seq)
        helper.mapCount.remove(seq)
        helper.mapMultipleResult.remove(seq)
    }
}
