/*
 * Starts LogoutStateActivity and passes the given state as an Int extra under the key
 * "user_logout_state".
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent

object LogoutStateLauncher {
    fun startActivity(context: Context, state: Int) {
        context.startActivity(Intent(context, LogoutStateActivity::class.java).apply {
            putExtra("user_logout_state", state)
        })
    }
}
