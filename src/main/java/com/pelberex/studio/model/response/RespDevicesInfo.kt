/*
 * Immutable response with a device's serial number, software version and device number.
 */
package com.pelberex.studio.model.response

data class RespDevicesInfo(
    val serialNumber: String,
    val softVersion: String,
    val deviceNumber: String
)
