package com.pelberex.studio.base

import kotlinx.coroutines.CoroutineScope

/**
 * Holders filled by a builder block; each may stay null when unset.
 */
class HttpRequestDsl {
    var loadingEnable: Boolean = false
    var onError: ((Throwable) -> Unit)? = null
    var request: (suspend CoroutineScope.() -> Unit)? = null
    var onSuccess: (() -> Unit)? = null
}
