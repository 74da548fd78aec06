/*
 * Adds JSON, auth and language headers to each request, then reads the response's JSON envelope
 * and acts on its code field. Code 0 passes the response on with its body rebuilt; 401 refreshes
 * the token and retries once, or signs out when the refresh call itself got 401; 402 signs out;
 * any other code shows the message as a toast. Every case but a pass or a successful retry ends in
 * an IOException.
 */
package com.pelberex.studio.repository.http

import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.pelberex.studio.App
import com.pelberex.studio.MainActivity
import com.pelberex.studio.StringResIds
import com.pelberex.studio.ui.user.LoginActivity
import com.pelberex.studio.utils.ActivityStack
import com.pelberex.studio.utils.ToastUtils
import com.pelberex.studio.utils.ValidatorUtils

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

import org.json.JSONObject

import com.pelberex.studio.storage.MmkvHolder

import timber.log.Timber

class PelberexInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // The cast needs OkHttp's own chain class; any other Interceptor.Chain would throw
        // ClassCastException.
        val realChain = chain as RealInterceptorChain
        val originalRequest = realChain.request()

        // 判断是否为刷新Token请求
        val isRefreshTokenRequest = originalRequest.url.toString().contains("stream/user/refresh/token")
        // The refresh endpoint is sent the refresh token as Authorization, every other call the
        // access token.
        val immutableToken = if (isRefreshTokenRequest) ValidatorUtils.getRefreshToken() else ValidatorUtils.getToken()

        // Only a zh locale gets zh-CN; any other language, such as fr, is sent as en-US.
        val language = if (Locale.getDefault().language == "zh") "zh-CN" else "en-US"

        val newRequest = originalRequest.newBuilder()
            .header("Content-Type", "application/json")
            .header("Authorization", immutableToken)
            .header("Language", language)
            .method(originalRequest.method, originalRequest.body)
            .build()

        val response = realChain.proceed(newRequest)

        // 先 peek 出 body，保证可重复读取
        val peekBody = response.peekBody(Long.MAX_VALUE)

        // A zero-length body is rejected here rather than reaching JSONObject, which throws on
        // empty text.
        if (peekBody.contentLength() == 0L) {
            throw IOException("Empty response body")
        }

        val bodyString = peekBody.string()

        val json = try {
            JSONObject(bodyString)
        } catch (e: Exception) {
            throw IOException("请求错误", e)
        }

        // optInt gives 0 when code is absent, so a JSON body without a code field counts as
        // success; msg defaults to an empty string.
        val code = json.optInt("code")
        val msg = json.optString("msg")

        when (code) {
            0 -> {
                // 正常情况，继续往下走
            }

            401 -> {
                Timber.d("收到401错误")

                if (isRefreshTokenRequest) {
                    Timber.d("刷新Token请求收到401错误，退出登录")
                    // 刷新 token 也失败 → 强制退出
                    signOut()
                    throw IOException("Refresh token failed, signed out")
                } else {
                    Timber.d("刷新Token请求，尝试刷新Token")

                    // The lock is this interceptor instance, so concurrent 401s through it refresh
                    // one at a time, and runBlocking holds the calling thread until
                    // TokenManager.refreshToken returns.
                    synchronized(this) { // 防止并发刷新
                        try {
                            val tokenRefreshResult = runBlocking {
                                withContext(Dispatchers.IO) {
                                    com.pelberex.studio.di.TokenManager.refreshToken()
                                }
                            }
                            if (tokenRefreshResult is com.pelberex.studio.di.TokenRefreshSuccess) {
                                Timber.d("刷新Token成功")
                                // The token is reread after the refresh so the retry carries the
                                // stored new value, with the first attempt's other headers.
                                val latestToken = ValidatorUtils.getToken()
                                val newAuthRequest = newRequest.newBuilder()
                                    .header("Authorization", latestToken)
                                    .method(originalRequest.method, originalRequest.body)
                                    .build()
                                // 关闭旧响应后直接返回重试的响应
                                response.close()
                                // The retried response is returned as is, skipping the code check
                                // and body rebuild below, so a second 401 triggers no further
                                // refresh here.
                                return realChain.proceed(newAuthRequest)
                            } else if (tokenRefreshResult is com.pelberex.studio.di.TokenRefreshFailure) {
                                throw IOException(tokenRefreshResult.message)
                            } else {
                                throw IOException("Token刷新失败")
                            }
                        } catch (e: Exception) {
                            Timber.e("Token 刷新失败 catch: ${e.message}")
                            // Wraps every failure in the block, including the IOExceptions thrown
                            // just above, so callers see one message with the original as cause.
                            throw IOException("Failed to handle 401 response", e)
                        }
                    }
                }
            }

            402 -> {
                Timber.d("登录过期")
                signOut()
                throw IOException(msg)
            }

            else -> {
                Timber.d("请求错误: $msg")
                // The toast is posted to the main looper because interceptors run on OkHttp's
                // worker threads.
                Handler(Looper.getMainLooper()).post { ToastUtils.showToast(msg) }
                throw IOException(msg)
            }
        }

        // 把 body 重新放回 response
        val newBody = bodyString.toResponseBody(
            peekBody.contentType()
        )

        return response.newBuilder()
            .body(newBody)
            .build()
    }

    private fun signOut() {
        // Storage clearing, toast and activity changes run later on the UI thread; the interceptor
        // throws without waiting for them.
        Handler(Looper.getMainLooper()).post {
            // 统一清掉与登录相关的所有存储（含 user_id / phone / name）
            MmkvHolder.mmkv.removeValueForKey("current_token")
            MmkvHolder.mmkv.removeValueForKey("refresh_token")
            MmkvHolder.mmkv.removeValueForKey("user_id")
            MmkvHolder.mmkv.removeValueForKey("user_phone")
            MmkvHolder.mmkv.removeValueForKey("user_name")

            val ctx = App.appContext
            val sessionExpiredMsg = ctx.getString(StringResIds.s245)
            ToastUtils.showToast(sessionExpiredMsg)

            // 关闭 MainActivity 以外的所有 Activity
            ActivityStack.closeAllActivitiesExcept(MainActivity::class.java)

            Intent(ctx, LoginActivity::class.java).apply {
                // NEW_TASK is required because the activity is started from the application
                // context rather than an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { ctx.startActivity(it) }
        }
    }

}
