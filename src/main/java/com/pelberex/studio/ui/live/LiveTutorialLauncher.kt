/*
 * Opens the live tutorial screen as a new activity from the given context.
 */
package com.pelberex.studio.ui.live

import android.content.Context
import android.content.Intent

object LiveTutorialLauncher {
    fun start(context: Context) {
        context.startActivity(Intent(context, LiveTutorialActivity::class.java))
    }
}
