/*
 * Builds an explicit Intent for DeviceNavigationHostActivity that carries a navigation graph id
 * and a source code, then starts it from the given context. The first overload can also add caller
 * arguments and a start destination id. The second sends only the graph id and the source.
 */
package com.pelberex.studio.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

object DeviceNavigationLauncher {

    fun start(
        context: Context,
        navGraphId: Int,
        arguments: Bundle? = null,
        startDestinationId: Int? = null,
        source: Int = 0
    ) {
        val intent = Intent(context, DeviceNavigationHostActivity::class.java).apply {
            putExtra("KEY_NAV_GRAPH_ID", navGraphId)
            arguments?.also {
                // The caller's arguments are merged into the top level of the extras, beside the
                // control keys, so an argument with the same key replaces the value written above
                // it.
                putExtras(it)
            }
            // When no start destination is given, no key is written, so the receiver sees the key
            // as absent.
            startDestinationId?.also {
                putExtra("KEY_START_DESTINATION_ID", it)
            }
            putExtra("KEY_SOURCE", source)
        }
        context.startActivity(intent)
    }

    fun start(context: Context, navGraphId: Int, source: Int = 0) {
        val intent = Intent(context, DeviceNavigationHostActivity::class.java).apply {
            putExtra("KEY_NAV_GRAPH_ID", navGraphId)
            putExtra("KEY_SOURCE", source)
        }
        context.startActivity(intent)
    }

}
