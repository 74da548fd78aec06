package com.pelberex.platform.twitch

import android.net.Uri
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import com.pelberex.studio.storage.mmkv
import com.pelberex.platform.ILivePlatform
import com.pelberex.platform.entity.twitch.AccessToken
import com.pelberex.platform.entity.twitch.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TwitchPlatform(private val twitchApi: TwitchApi) : ILivePlatform {
    companion object {
        private const val KEY_TOKEN = "TWITCH_TOKEN"
        private const val KEY_USER_INFO = "TWITCH_USER_INFO"
        const val REDIRECT_URL = "http://localhost"
        const val CLIENT_ID = "YOUR_TWITCH_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_TWITCH_CLIENT_SECRET"
    }


    private suspend fun getToken(): AccessToken? {
        val token = mmkv.decodeParcelable(KEY_TOKEN, AccessToken::class.java)
            ?: return null
        val currentTime = System.currentTimeMillis() / 1000
        Timber.d("currentTime $currentTime expireAt ${token.expireAt}")
        // expireAt and currentTime are both epoch seconds, so a token is still accepted during the
        // exact second it expires.
        if (currentTime > token.expireAt) {
            Timber.d("token 过期")
            // An expired token triggers a full logout, which also clears the saved user info and
            // WebView cookies, so the next login starts a fresh authorization.
            logout()
            return null
        }
        return token
    }

    override suspend fun isLogin(): Boolean {
        val token = getToken()
        return token != null
    }

    override suspend fun getUserName(): String? {
        return withContext(Dispatchers.IO) {
            try {
                getToken()
                    ?: return@withContext null
                val userInfo = mmkv.decodeParcelable(KEY_USER_INFO, UserInfo::class.java)
                Timber.d("userInfo $userInfo")
                userInfo?.display_name
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
    }

    private fun saveToken(token: AccessToken) {
        val currentTime = System.currentTimeMillis() / 1000
        // expireAt is fixed at save time from expires_in, e.g. saved at 1000 with expires_in 3600
        // gives 4600; the request delay is not subtracted.
        token.expireAt = currentTime + token.expires_in
        Timber.d("saveToken expireAt ${token.expireAt}")
        mmkv.encode(KEY_TOKEN, token)
    }


    /**
     * 登录服务
     */
    override suspend fun login(activity: FragmentActivity): Boolean {
        showLoading(activity)
        return suspendCancellableCoroutine { cont ->
            val authDialog = TwitchAuthDialogFragment(
                {
                    hideLoading()
                },
                {
                    // The exchange runs in a scope built from the caller's context, so cancelling
                    // the login also cancels the token requests.
                    CoroutineScope(cont.context).launch(Dispatchers.IO) {
                        try {
                            val accessToken = twitchApi.getAccessToken(it)
                            val usersResp = twitchApi.getUserInfo(accessToken.authorization)
                            val userInfo = usersResp.data.firstOrNull()
                            // The token and user info are saved only after both requests succeed,
                            // so a failed user lookup leaves nothing stored.
                            saveToken(accessToken)
                            userInfo?.let {
                                mmkv.encode(KEY_USER_INFO, it)
                            }
                            cont.resume(true)
                        } catch (t: Throwable) {
                            cont.resumeWithException(t)
                        }
                    }
                },
                {
                    // A dismissed dialog completes login with false, not an exception.
                    cont.resume(false)
                })
            authDialog.show(activity.supportFragmentManager, "twitchAuth")
        }
    }

    override suspend fun logout() {
        mmkv.remove(KEY_USER_INFO)
        mmkv.remove(KEY_TOKEN)
        // CookieManager is used on the main thread, so this step switches dispatchers even when
        // called from IO.
        withContext(Dispatchers.Main) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
    }

    override suspend fun requestRtmpUrl(name: String, cameraSize: Uri?): String? {
        return withContext(Dispatchers.IO) {
            val token = getToken()
            val userInfo = mmkv.decodeParcelable(KEY_USER_INFO, UserInfo::class.java)
            // Without a stored token or user, empty strings are sent, leaving the request failure
            // to the API.
            val authorization = token?.authorization ?: ""
            val userId = userInfo?.id ?: ""
            val streamKeyResp = twitchApi.getStreamKey(authorization, userId)
            val serverListResp = twitchApi.getServerList()
            val url = serverListResp.ingests.firstOrNull()?.url_template
            val streamKey = streamKeyResp.data.firstOrNull()?.stream_key ?: ""
            // Returns null when the server list has no ingest; a missing stream key leaves an
            // empty key in the URL.
            url?.replace("{stream_key}",streamKey)
        }
    }

    override suspend fun stopLive(): Boolean {
        return true
    }
}
