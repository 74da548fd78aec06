/*
 * Starts LogoutPromptActivity from the given context, with an intent carrying no extras.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent

object LogoutPromptLauncher {
    fun startActivity(context: Context) {
        context.startActivity(Intent(context, LogoutPromptActivity::class.java))
    }
}
