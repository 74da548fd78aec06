/*
 * Settles the suspended login coroutine from FaceBookPlatform.login according to the Facebook
 * login outcome: false on cancel, the exception on error, and on success a Graph "me" request
 * whose callback receives the continuation. Each outcome unregisters from the platform's
 * callbackManager afterwards.
 */
package com.pelberex.platform.facebook

import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.pelberex.studio.R
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import timber.log.Timber

class FaceBookLoginCallback(
    private val platform: FaceBookPlatform,
    private val continuation: CancellableContinuation<Boolean>,
    private val activity: FragmentActivity
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        Timber.d("facebook login onSuccess $result")
        val accessToken = result.accessToken
        Timber.d("facebook login token received")
        // The continuation is not resumed here; it is passed on together with the platform, so
        // completing the login depends on FacebookUserCallback.
        val callback = FacebookUserCallback(platform, continuation)
        val request = GraphRequest.newMeRequest(accessToken, callback)
        val bundle = Bundle().apply {
            // Limits the Graph me response to the user's id and name.
            putString("fields", "id,name")
        }
        request.parameters = bundle
        request.executeAsync()
        LoginManager.getInstance()
            .apply {
                unregisterCallback(
                    platform.callbackManager
                )
            }
    }

    override fun onError(error: FacebookException) {
        platform.hideLoading()
        // Resuming with the exception makes the awaiting login call throw it.
        continuation.resumeWithException(error)
        Timber.d(error, "facebook login onError")
        LoginManager.getInstance()
            .apply {
                unregisterCallback(
                    platform.callbackManager
                )
            }
    }

    override fun onCancel() {
        platform.hideLoading()
        // Cancellation is not an error: login returns false to its caller.
        continuation.resume(false)
        Toast.makeText(activity, activity.getString(R.string.s1), Toast.LENGTH_LONG).show()
        LoginManager.getInstance()
            .apply {
                unregisterCallback(
                    platform.callbackManager
                )
            }
    }

}
