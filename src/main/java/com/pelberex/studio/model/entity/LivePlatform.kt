/*
 * Streaming platform entry with mutable login, selection, RTMP URL and user name state; the
 * companion constants are the platform identifiers.
 */
package com.pelberex.studio.model.entity

class LivePlatform(
    /***
     *平台名称
     */
    val platform: String,
    /**
     * 平台名称
     */
    val platformName: String,
    var isLogin: Boolean = false,
    var select: Boolean = false,
    var rtmpUrl: String = "",
    var userName: String? = null,
    val isCustom: Boolean = false
) {
    /**
     * Mirrors isLogin; the setter gets another JVM name because isLogin's own setter already
     * compiles to setLogin.
     */
    @set:JvmName("assignLogin")
    var login: Boolean
        get() = isLogin
        set(value) {
            isLogin = value
        }

    companion object {
        const val PLATFORM_DOUYIN = "douyin"
        const val PLATFORM_HUYA = "huya"
        const val PLATFORM_KUAISHOU = "kuaishou"
        const val PLATFORM_YOUTUBE = "youtube"
        const val PLATFORM_SHIPINHAO = "shipinhao"
        const val PLATFORM_CUSTOM = "rtmp"
    }
}
