/*
 * Holds a stop-live reply that carries only a result code and host name.
 */
package com.pelberex.platform.entity.kwai

data class KwaiStopLiveResp(
    val result: Int,
    val hostName: String
)
