/*
 * Opens LogoutIdentityAuthActivity from the given context and passes no extras.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent

object LogoutAuthLauncher {
    fun startActivity(context: Context) {
        context.startActivity(Intent(context, LogoutIdentityAuthActivity::class.java))
    }
}
