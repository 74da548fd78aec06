/*
 * Signs in to Facebook, then creates a live video through the Graph API to get its stream URL.
 * Construction registers a login callback on the shared LoginManager, so the helper must exist
 * before requestLiveUrl starts the login with the same CallbackManager. A successful login passes
 * its access token to requestStreamUrl, and that asynchronous POST ends in exactly one call:
 * onSuccess with the URL or onError. A cancelled or failed login goes to onCancel or onError
 * instead.
 */
package com.pelberex.platform

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookHelper(
    private val activity: FragmentActivity,
    private val onSuccess: (String?) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val onCancel: () -> Unit
) {
    private val TAG = "FacebookHelper"

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()


    init {

        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    Log.d(TAG, "facebook login onSuccess $result")
                    requestStreamUrl(result.accessToken)
                }

                override fun onCancel() {
                    Log.d(TAG, "facebook onCancel")
                    this@FacebookHelper.onCancel.invoke()
                }

                override fun onError(error: FacebookException) {
                    Log.d(TAG, "facebook login onError", error)
                    this@FacebookHelper.onError(error)
                }
            })
    }

    /**
     * Asks for publish_video along with public_profile, so the token can post to live_videos.
     */
    fun requestLiveUrl() {
        LoginManager.getInstance()
            .setDefaultAudience(DefaultAudience.EVERYONE)
            .logIn(
                activity,
                callbackManager,
                arrayListOf("public_profile", "publish_video")
            )
    }


    private fun requestStreamUrl(accessToken: AccessToken) {
        val parameters = Bundle()
        parameters.putString("status", "LIVE_NOW")
        parameters.putString("title", "直播测试")
        parameters.putString("description", "直播测试 description")

        // executeAsync keeps the network call off the calling thread, and the lambda runs once the
        // response arrives.
        GraphRequest.newPostRequestWithBundle(
            accessToken,
            "/me/live_videos",
            parameters
        ) {
            // A failed request or a response without stream_url is reported through onError.
            val error = it.error
            if (error != null) {
                onError(FacebookException(error.errorMessage))
                return@newPostRequestWithBundle
            }
            val jsonObject = it.jsonObject
            // optString returns an empty string when the key is absent, so takeIf turns a missing
            // or empty stream_url into null, and so does a null body.
            val streamUrl = jsonObject?.optString("stream_url")?.takeIf { url -> url.isNotEmpty() }
            Log.d(TAG, "resp: streamUrl  $streamUrl")
            if (streamUrl == null) {
                onError(FacebookException("stream_url missing from response"))
                return@newPostRequestWithBundle
            }
            onSuccess(streamUrl)
        }.executeAsync()
    }

}
