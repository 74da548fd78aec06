/*
 * Builds the request-body map for an API call: six fixed entries, including the current Unix time
 * in whole seconds as a string, then an optional caller block that can add to or overwrite any of
 * those keys before the map is returned.
 */
package com.pelberex.studio.repository.api

import java.util.HashMap

object ApiRequestBuilder {

    private const val SIGNATURE = "YOUR_SIGNATURE"
    private const val APP_NAME = "YOUR_APP_NAME"
    private const val VERSION = "2.1.4"

    fun buildReqBody(
        action: String,
        hwId: String,
        block: ((HashMap<String, Any>) -> Unit)? = null
    ): HashMap<String, Any> {
        val reqBody = hashMapOf<String, Any>(
            "action" to action,
            "hwid" to hwId,
            "signature" to SIGNATURE,
            "time" to (System.currentTimeMillis() / 1000).toString(),
            "app" to APP_NAME,
            "version" to VERSION,
        )
        block?.invoke(reqBody)
        return reqBody
    }
}
