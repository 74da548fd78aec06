/*
 * Implements ILivePlatform for Facebook Live over the Facebook SDK session and Graph API, wrapping
 * each callback-based SDK call in suspendCancellableCoroutine. requestRtmpUrl creates a live video
 * and saves its id in MMKV, which stopLive reads to end that video, so both need a current access
 * token and must run in that order.
 */
package com.pelberex.platform.facebook

import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.pelberex.platform.ILivePlatform
import com.pelberex.platform.PlatformException
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginManager

import com.pelberex.studio.storage.MmkvHolder

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class FaceBookPlatform : ILivePlatform {

    /**
     * Created once on first use and shared: login registers its callback with it and
     * FaceBookLoginCallback unregisters from the same instance.
     */
    internal val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    override suspend fun isLogin(): Boolean {
        // Logged-in state is only whether the SDK holds a current access token; its expiry is not
        // checked.
        return AccessToken.getCurrentAccessToken() != null
    }

    var userName: String? = null

    override suspend fun getUserName(): String? {
        return userName
    }

    override suspend fun login(activity: FragmentActivity): Boolean {
        showLoading(activity)
        // Asks for public_profile and publish_video; the coroutine stays suspended until
        // FaceBookLoginCallback resumes it.
        return suspendCancellableCoroutine { con ->
            val callback = FaceBookLoginCallback(this, con, activity)
            LoginManager.getInstance().run {
                defaultAudience = DefaultAudience.EVERYONE
                registerCallback(callbackManager, callback)
                logIn(activity, callbackManager, arrayListOf("public_profile", "publish_video"))
            }
        }
    }

    override suspend fun logout() {
        LoginManager.getInstance().logOut()
        // Only the cached name is cleared; the stored live video id is left in MMKV.
        userName = null
    }


    override suspend fun requestRtmpUrl(title: String?, uri: Uri?): String {
        val accessToken = AccessToken.getCurrentAccessToken()
        Timber.d("AccessToken.getCurrentAccessToken() " + (accessToken != null))
        if (accessToken == null) {
            // Fails before any request is sent when no session exists.
            throw PlatformException("facebook", -1, "Facebook not login")
        }
        // The continuation is resumed from the Graph callback; a blank or missing stream_url
        // resumes it with a PlatformException.
        return suspendCancellableCoroutine {
            val bundle = Bundle().apply {
                putString("status", "LIVE_NOW")
                putString("title", title)
                // The same title serves as both title and description; the video starts live and
                // public.
                putString("description", title)
                putString("privacy", "{\"value\":\"EVERYONE\"}")
            }

            Timber.d("facebook requestRtmpUrl $title ")

            val request =
                GraphRequest.newPostRequestWithBundle(accessToken, "/me/live_videos", bundle) { resp ->
                    CoroutineScope(it.context).launch(Dispatchers.IO) {
                        Timber.d("requestRtmpUrl resp :" + resp + "  rawResponse " + resp.rawResponse)
                        val streamUrl = resp.jsonObject?.optString("stream_url")
                        val videoId = resp.jsonObject?.getString("id")
                        // The id is saved before the URL is checked, so stopLive targets this
                        // video even if no URL came back.
                        MmkvHolder.mmkv.encode(KEY_LIVE_VIDEO_ID, videoId)
                        Timber.d("resp: streamUrl  " + streamUrl)
                        if (!streamUrl.isNullOrBlank()) {
                            it.resume(streamUrl)
                        } else {
                            val error = resp.error
                            it.resumeWithException(PlatformException(
                                "facebook",
                                -1,
                                error?.errorMessage ?: "facebook request publish fail"
                            ))
                        }
                    }
                }

            request.executeAsync()
        }
    }

    override suspend fun stopLive(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken() ?: return true //未登录等同结束
        val videoId = MmkvHolder.mmkv.decodeString(KEY_LIVE_VIDEO_ID).toString()
        return suspendCancellableCoroutine {
            val bundle = Bundle().apply {
                putBoolean("end_live_video", true)
            }
            // Posting end_live_video to the stored video id ends the broadcast; the call resumes
            // true whatever the response, which is only logged.
            val request = GraphRequest.newPostRequestWithBundle(accessToken, videoId, bundle) { resp ->
                Timber.d("stopLive resp : " + resp.rawResponse)
                it.resume(true)
            }
            request.executeAsync()
        }
    }

    companion object {
        private const val KEY_LIVE_VIDEO_ID = "FB_LIVE_VIDEO_ID"
    }
}
