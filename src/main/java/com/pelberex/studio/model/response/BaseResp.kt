package com.pelberex.studio.model.response

/**
 * The envelope of every cloud answer: code 0 is success, msg the server's message, data the
 * payload (null when the server sends none).
 */
data class BaseResp<out T>(
    val code: Int,
    val msg: String = "",
    val data: T? = null
)
