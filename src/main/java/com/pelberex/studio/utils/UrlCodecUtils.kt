/*
 * String extensions for null-or-empty checks and for UTF-8 URL encoding and decoding through
 * java.net; for example, "a b&c" encodes to "a+b%26c".
 */
package com.pelberex.studio.utils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

object UrlCodecUtils {
    fun String?.isNotNullOrEmpty(): Boolean = !(this == null || this.isEmpty())

    @Throws(UnsupportedEncodingException::class)
    fun String.urlEncode(): String = URLEncoder.encode(this, "utf-8")

    @Throws(UnsupportedEncodingException::class)
    fun String.urlDecode(): String = URLDecoder.decode(this, "utf-8")
}
