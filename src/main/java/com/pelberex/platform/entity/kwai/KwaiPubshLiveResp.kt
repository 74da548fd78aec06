/*
 * Holds the reply to a push-live request: a result code, a host name and optional content.
 */
package com.pelberex.platform.entity.kwai

data class KwaiPubshLiveResp(
    val result: Int,
    val content: Content?,
    val hostName: String
) {
    /**
     * Every field defaults to null, so a reply can fill in any subset of them.
     */
    data class Content(
        val pushUrl: String? = null,
        val liveStreamName: String? = null,
        val verifyErrorMsg: String? = null,
        val verifyErrorCode: Int? = null,
        val envokeKwaiFaceVerifyUrl: String? = null,
        val envokeKsnebulaFaceVerifyUrl: String? = null,
        val qrCodeFaceVerifyUrl: String? = null
    )
}
