/*
 * Adds UTF-8 URL encoding and decoding plus a null-or-empty check to strings.
 */
package com.pelberex.studio.utils

import java.net.URLDecoder
import java.net.URLEncoder

object StringEx {


    fun String.urlEncode(): String {
        // Uses form encoding, so a space becomes "+", and urlDecode turns "+" back into a space.
        return URLEncoder.encode(this, "utf-8")
    }

    fun String.urlDecode(): String {
        return URLDecoder.decode(this, "utf-8")
    }

    fun String?.isNotNullOrEmpty(): Boolean {
        return !this.isNullOrEmpty()
    }
}
