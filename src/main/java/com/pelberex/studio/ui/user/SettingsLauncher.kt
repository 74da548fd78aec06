/*
 * Opens ActivitySettings from the given context with a plain intent and no extras.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent

object SettingsLauncher {
    fun startActivity(context: Context) {
        context.startActivity(Intent(context, ActivitySettings::class.java))
    }
}
