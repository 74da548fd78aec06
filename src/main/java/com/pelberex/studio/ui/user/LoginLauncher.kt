/*
 * Starts LoginActivity from the given context with a plain intent that carries no extras.
 */
package com.pelberex.studio.ui.user

import android.content.Context
import android.content.Intent

object LoginLauncher {
    fun start(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)
    }
}
