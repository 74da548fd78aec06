package com.pelberex.studio.base

import kotlinx.coroutines.CoroutineScope

/**
 * Holders filled by a builder block; each may stay null when unset. Callers set them as properties
 * or through setRequest/setLoadingEnable.
 */
class HttpRequestDsl {
    @set:JvmName("assignLoadingEnable")
    var loadingEnable: Boolean = false
    var onError: ((Throwable) -> Unit)? = null
    @set:JvmName("assignRequest")
    var request: (suspend CoroutineScope.() -> Unit)? = null
    var onSuccess: (() -> Unit)? = null

    fun setLoadingEnable(enable: Boolean) {
        loadingEnable = enable
    }

    fun setRequest(block: suspend CoroutineScope.() -> Unit) {
        request = block
    }
}
