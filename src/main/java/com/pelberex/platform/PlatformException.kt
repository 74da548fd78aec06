/*
 * Exception for a failed platform call, carrying the platform name and status code.
 */
package com.pelberex.platform

class PlatformException(
    val platform: String,
    val code: Int,
    message: String?
) : RuntimeException(message) {
}
