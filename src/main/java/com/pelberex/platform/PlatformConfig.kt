package com.pelberex.platform

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The YouTube client keys, and where the platforms' hosts are reached.
 */
object PlatformConfig {
    const val YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY"
    const val YOUTUBE_SERVER_CLIENT_ID = "YOUR_YOUTUBE_SERVER_CLIENT_ID"
    const val YOUTUBE_CLIENT_SECRET_ID = "YOUR_YOUTUBE_CLIENT_SECRET"

    /**
     * When set (e.g. http://127.0.0.1:8080), every platform host, its sign-in pages and its API, is
     * reached at this address instead, with the path and query kept.
     */
    @Volatile
    var hostUrl: String? = null

    fun url(url: String): String {
        // Unset returns the address unchanged; a hostUrl that is not a valid http(s) address makes
        // toHttpUrl throw.
        val host = hostUrl?.toHttpUrl() ?: return url
        return url.toHttpUrl().newBuilder().scheme(host.scheme).host(host.host).port(host.port).build().toString()
    }

    /**
     * Applies the same rewrite to every request through this client, so API calls follow hostUrl
     * like the sign-in pages.
     */
    val hostInterceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().url(url(chain.request().url.toString())).build())
    }
}
