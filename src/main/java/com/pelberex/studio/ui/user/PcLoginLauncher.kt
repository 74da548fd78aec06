/*
 * Opens QRCodePCLoginActivity, storing the scanned code string as the "pc_qr_code" extra for that
 * activity to read.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent

object PcLoginLauncher {
    fun start(context: Context, code: String) {
        context.startActivity(Intent(context, QRCodePCLoginActivity::class.java).apply {
            putExtra("pc_qr_code", code)
        })
    }
}
