/*
 * Generic wrapper whose data field holds a response payload of type T.
 */
package com.pelberex.platform.entity.twitch

data class TwitchResp<T>(
        val data: T
)
