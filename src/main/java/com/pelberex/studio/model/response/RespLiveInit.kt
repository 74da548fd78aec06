/*
 * Immutable response pairing a session id string with a url string.
 */
package com.pelberex.studio.model.response

class RespLiveInit(val session_id: String, val url: String)
