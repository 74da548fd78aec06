/*
 * Signs an account in to Kuaishou through a web sign-in popup and keeps its token, user name and
 * current stream name in MMKV. It also drives a broadcast: requestRtmpUrl asks for a push address,
 * getLiveState polls it and stopLive ends it. isLogin, getUserName and the three stream calls
 * first go through getToken, which may refresh the token or log out, so an expired session reads
 * as logged out. Login has to come before requestRtmpUrl, and requestRtmpUrl before getLiveState
 * or stopLive, because each reads what the one before stored.
 */
package com.pelberex.platform.kuaishou

import android.app.Application
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.pelberex.platform.ILivePlatform
import com.pelberex.platform.PlatformConfig
import com.pelberex.platform.PlatformException
import com.pelberex.platform.entity.kwai.KwaiTokenResp
import com.pelberex.platform.entity.kwai.LiveState
import com.pelberex.studio.storage.MmkvHolder
import com.pelberex.studio.ui.live.popup.GoogleAuthPopup
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Kuaishou: an authorisation code from its sign-in page is exchanged for a token, which is
 * refreshed while its refresh token lasts; a push URL is asked for with the title and the cover.
 */
class KwaiLivePlatform(private val application: Application, private val kwaiAPi: KwaiAPi) : ILivePlatform {
    companion object {
        private const val KEY_TOKEN = "KWAI_TOKEN"
        private const val KEY_USER_NAME = "KWAI_USER_NAME"
        private const val KEY_LIVE_STREAM_NAME = "KWAI_LIVE_STREAM_NAME"
        const val APP_ID = "YOUR_KWAI_APP_ID"
        const val APP_SECRET = "YOUR_KWAI_APP_SECRET"
        const val REDIRECT_URL = "https://auth.samplecast.example"
        /**
         * Kuaishou answers with result 1 on success; any other value is taken as a failure, and
         * its error_msg is reported with it.
         */
        private const val RESULT_OK = 1
    }

    /** The stored token; an expired one is refreshed while its refresh token lasts, else the account is dropped. */
    private suspend fun getToken(): KwaiTokenResp? {
        // No stored token means not logged in, and no network call is made; the times compared
        // below are milliseconds since the epoch, as saveToken set them.
        val token = MmkvHolder.mmkv.decodeParcelable(KEY_TOKEN, KwaiTokenResp::class.java) ?: return null
        val now = System.currentTimeMillis()
        if (now < token.expiresTime) return token
        if (now < token.refreshTokenExpiresTime) {
            Timber.d("kwai token expired, refreshing")
            // The return inside onSuccess leaves getToken with the fresh token; any failure,
            // including a non-1 result thrown by saveToken, falls through to logout.
            runCatching { saveToken(kwaiAPi.refreshToken(APP_ID, APP_SECRET, token.refresh_token)) }
                .onSuccess { return it }
                .onFailure { Timber.d(it, "kwai token refresh failed") }
        }
        logout()
        return null
    }

    private fun saveToken(token: KwaiTokenResp): KwaiTokenResp {
        // Checked before anything is stored, so a refused exchange or refresh leaves the previous
        // token in place.
        if (token.result != RESULT_OK) throw PlatformException(ILivePlatform.KUAISHOU, token.result, token.error_msg)
        val now = System.currentTimeMillis()
        // The API gives lifetimes in seconds: expires_in 7200 read at now = 1,000,000 ms gives an
        // expiresTime of 8,200,000 ms.
        token.expiresTime = now + token.expires_in * 1000
        token.refreshTokenExpiresTime = now + token.refresh_token_expires_in * 1000
        MmkvHolder.mmkv.encode(KEY_TOKEN, token)
        return token
    }

    /** Exchanges the authorisation code for a token, and keeps the account's user name. */
    suspend fun authorize(code: String) {
        // The token is stored before the user info is asked for, since that call needs its
        // access_token.
        val token = saveToken(kwaiAPi.getToken(APP_ID, APP_SECRET, code))
        val userInfo = kwaiAPi.getUserInfo(APP_ID, token.access_token)
        if (userInfo.result != RESULT_OK) throw PlatformException(ILivePlatform.KUAISHOU, userInfo.result, userInfo.error_msg)
        MmkvHolder.mmkv.encode(KEY_USER_NAME, userInfo.user_info.name)
    }

    override suspend fun isLogin(): Boolean = getToken() != null

    override suspend fun getUserName(): String? {
        getToken() ?: return null
        return MmkvHolder.mmkv.decodeString(KEY_USER_NAME)
    }

    override suspend fun login(activity: FragmentActivity): Boolean {
        // The loading indicator stays until the popup reports that it is showing.
        showLoading(activity)
        // Closing the page without a code resumes false; a failed exchange is rethrown.
        return suspendCancellableCoroutine { cont ->
            val popup = GoogleAuthPopup(
                activity,
                authUrl(),
                onShowCallback = { hideLoading() },
                onCode = { code ->
                    CoroutineScope(cont.context).launch {
                        // authorize suspends, but onCode is a plain callback, so authorize runs in
                        // a new scope on the waiting call's context; cancelling that call cancels
                        // the exchange too.
                        runCatching { authorize(code) }
                            .onSuccess { cont.resume(true) }
                            .onFailure { cont.resumeWithException(it) }
                    }
                },
                onDismissCallback = { cont.resume(false) },
            )
            // moveUpToKeyboard(false) keeps XPopup from shifting the popup up when the sign-in
            // page opens the keyboard.
            XPopup.Builder(activity).moveUpToKeyboard(false).asCustom(popup).show()
        }
    }

    /**
     * The host swap of PlatformConfig.url happens before the query is added, so a local host still
     * gets the same app_id, scope and redirect_uri.
     */
    private fun authUrl(): String = PlatformConfig.url("https://open.kuaishou.com/oauth2/authorize").toHttpUrl().newBuilder()
        .addQueryParameter("app_id", APP_ID)
        .addQueryParameter("scope", "user_info,user_video_live")
        .addQueryParameter("response_type", "code")
        .addQueryParameter("redirect_uri", REDIRECT_URL)
        .build().toString()

    /**
     * The title travels in extSign, the cover as an image part; a refusal (e.g. a face check
     * asked for) is thrown with its message.
     */
    override suspend fun requestRtmpUrl(title: String?, coverFile: Uri?): String? {
        // With no usable token the call fails at once with code -1, before any network request.
        val token = getToken() ?: throw PlatformException(ILivePlatform.KUAISHOU, -1, "not logged in")
        // A null title is sent as an empty caption: {"caption":""}.
        val extSign = MultipartBody.Part.createFormData("extSign", JSONObject().put("caption", title.orEmpty()).toString())
        val cover = coverFile?.let { uri ->
            val bytes = application.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            MultipartBody.Part.createFormData("coverFile", "cover.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        }
        val resp = kwaiAPi.getPushUrls(APP_ID, token.access_token, extSign, cover)
        val content = resp.content
        // A result of 1 without a pushUrl still counts as refused; when the content has a
        // verifyErrorCode, it is reported in place of result.
        if (resp.result != RESULT_OK || content?.pushUrl == null) {
            throw PlatformException(ILivePlatform.KUAISHOU, content?.verifyErrorCode ?: resp.result, content?.verifyErrorMsg)
        }
        // getLiveState and stopLive later address the stream by this name; a new push replaces the
        // previous one.
        MmkvHolder.mmkv.encode(KEY_LIVE_STREAM_NAME, content.liveStreamName)
        return content.pushUrl
    }

    override suspend fun getLiveState(): LiveState {
        val token = getToken() ?: return LiveState.NOT_SUPPORT_STATE
        val streamName = MmkvHolder.mmkv.decodeString(KEY_LIVE_STREAM_NAME) ?: return LiveState.NOT_SUPPORT_STATE
        val content = kwaiAPi.geLiveState(streamName, APP_ID, token.access_token).content
        // A status that is missing or not a number, such as "live", reads as STATE_UN_START; "2"
        // gives 2.
        return LiveState(content?.status?.toIntOrNull() ?: LiveState.STATE_UN_START, content?.statusMsg)
    }

    override suspend fun stopLive(): Boolean {
        // Not logged in or nothing pushed: nothing to stop.
        val token = getToken() ?: return true
        // No stored stream name means nothing was pushed since the last successful stop, so there
        // is nothing to stop.
        val streamName = MmkvHolder.mmkv.decodeString(KEY_LIVE_STREAM_NAME) ?: return true
        val resp = kwaiAPi.stopPush(APP_ID, token.access_token, streamName)
        // The name is dropped only on success, so a failed stop returns false and leaves the name
        // for a retry.
        if (resp.result == RESULT_OK) MmkvHolder.mmkv.remove(KEY_LIVE_STREAM_NAME)
        return resp.result == RESULT_OK
    }

    /**
     * The stream name is cleared too, so getLiveState and stopLive treat the next account as
     * having nothing pushed.
     */
    override suspend fun logout() {
        MmkvHolder.mmkv.remove(KEY_TOKEN)
        MmkvHolder.mmkv.remove(KEY_USER_NAME)
        MmkvHolder.mmkv.remove(KEY_LIVE_STREAM_NAME)
    }
}
