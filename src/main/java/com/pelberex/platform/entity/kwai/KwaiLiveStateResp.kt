/*
 * Holds a live-stream state reply with a result code, host name and optional stream content.
 */
package com.pelberex.platform.entity.kwai

data class KwaiLiveStateResp(
    val result: Int,
    val content: Content?,
    val hostName: String
) {
    data class Content(
        val liveStreamName: String,
        val status: String,
        val statusMsg: String
    ) {
    }
}
