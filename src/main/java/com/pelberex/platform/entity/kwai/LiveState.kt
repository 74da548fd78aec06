/*
 * Pairs an integer state code with an optional message, and names codes 1, 2 and 3 as constants.
 */
package com.pelberex.platform.entity.kwai

class LiveState(val state: Int, val msg: String?) {
    companion object {

        val NOT_SUPPORT_STATE = LiveState(1, "not support")

        const val STATE_UN_START = 1
        const val STATE_LIVING = 2
        const val STATE_END = 3

    }
}
