/*
 * Wraps a single stream key string as one response object.
 */
package com.pelberex.platform.entity.twitch

class StreamKey(
        val stream_key: String
)
