/*
 * Starts PersonalCenterActivity from the supplied context using an intent with no extras or flags.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent

object PersonalCenterLauncher {
    fun start(context: Context) {
        val intent = Intent(context, PersonalCenterActivity::class.java)
        context.startActivity(intent)
    }
}
