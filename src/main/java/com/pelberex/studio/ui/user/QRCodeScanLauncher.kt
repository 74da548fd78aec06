/*
 * Starts QRCodeScanActivity from the given context with an intent that carries no extras.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent

object QRCodeScanLauncher {
    fun start(context: Context) {
        val intent = Intent(context, QRCodeScanActivity::class.java)
        context.startActivity(intent)
    }
}
