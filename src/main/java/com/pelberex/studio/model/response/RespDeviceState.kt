/*
 * Immutable response describing device battery, timing, activity flags and card status.
 */
package com.pelberex.studio.model.response

data class RespDeviceState(
 val batteryLevel: Int,
 val remainTime: Int,
 val recordTime: Int,
 val running: Boolean,
 val living: Boolean,
 val cardStatus: String
)
