/*
 * Immutable record of a QR code string with server version and name.
 */
package com.pelberex.studio.model.user

data class QrCodeInfo(
        val qr_code: String,
        val server_version: String,
        val server_name: String
)
