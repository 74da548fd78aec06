/*
 * Pairs a required description with a privacy level, which defaults to PRIVACY_EVERYONE when
 * omitted.
 */
package com.pelberex.platform.entity.youtube

class PublishLiveParams(
    val desc: String,
    val privacy: Int = PRIVACY_EVERYONE,
) {
    companion object {
        const val PRIVACY_SELF = 301       // 仅自己
        const val PRIVACY_ALL_FRIENDS = 544     // 仅朋友
        const val PRIVACY_EVERYONE = 976     // 所有人
    }
}
