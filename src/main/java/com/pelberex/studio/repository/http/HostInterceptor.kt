/*
 * Points each request at a host that can change at runtime and, per request, sets how much its
 * logging interceptor prints before proceeding.
 */
package com.pelberex.studio.repository.http

import com.pelberex.studio.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor

class HostInterceptor : Interceptor {
    val loggingInterceptor = HttpLoggingInterceptor(
            HttpLogger()
    )
    /**
     * Volatile so a host set from another thread reaches the next request.
     */
    @Volatile
    var host = "192.168.0.1"

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        if (realChain.request().url.encodedPath == "/sd") {
            // /sd 请求只记录头部
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }
        LogUtils.d("获取的IP地址:${host}")
        val httpUrl = realChain.request().url.newBuilder().host(host).build()
        val request = realChain.request().newBuilder().url(httpUrl).build()

        return realChain.proceed(request)
    }
}
