/*
 * Opens MainActivity from any Context with a plain intent, with no extras or flags.
 */
package com.pelberex.studio

import android.content.Context
import android.content.Intent

object MainActivityStarter {
    fun start(context: Context) {
        context.startActivity(
            Intent(context, MainActivity::class.java)
        )
    }
}
