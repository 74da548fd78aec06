/*
 * Signs a user in to YouTube through Google OAuth, keeps the Google token in MMKV, and prepares
 * RTMP publishing by binding a new broadcast to a reusable live stream. login shows the consent
 * page in a popup, and getToken stores the token obtained for the returned code. Every later call
 * reads that token through getCacheToken, which refreshes it or deletes it once it expires.
 * requestRtmpUrl reuses or creates a stream, creates and binds a broadcast, and saves the
 * broadcast id that stopLive later reads. The two MMKV keys are the only state shared across
 * calls, so login has to succeed before streaming.
 */
package com.pelberex.platform.youtube

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.pelberex.platform.ILivePlatform
import com.pelberex.platform.PlatformConfig
import com.pelberex.platform.PlatformException
import com.pelberex.platform.entity.kwai.LiveState
import com.pelberex.platform.entity.youtube.CdnBean
import com.pelberex.platform.entity.youtube.ContentDetailsBean
import com.pelberex.platform.entity.youtube.GoogleToken
import com.pelberex.platform.entity.youtube.GoogleUserInfo
import com.pelberex.platform.entity.youtube.LiveStream
import com.pelberex.platform.entity.youtube.PublishLiveParams
import com.pelberex.platform.entity.youtube.ReqLiveBroadcast
import com.pelberex.platform.entity.youtube.ReqLiveSteam
import com.pelberex.platform.entity.youtube.SnippetBean
import com.pelberex.platform.entity.youtube.StatusBean
import com.auth0.jwt.JWT
import com.lxj.xpopup.XPopup
import com.pelberex.studio.ui.live.popup.GoogleAuthPopup
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Retrofit
import com.pelberex.studio.storage.MmkvHolder
import timber.log.Timber

class YoutubePlatform : ILivePlatform {
    /**
     * The Z pattern writes a numeric offset such as +0800. buildReqLiveBroadcast and toDateTime
     * share this one instance.
     */
    private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

    /**
     * Built on first use and then reused. BASIC logging records request lines and response codes,
     * and every GoogleAPI path resolves against the googleapis.com base URL.
     */
    private val googleApi: GoogleAPI by lazy {
        val retrofit = Retrofit.Builder().client(
            OkHttpClient.Builder().addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                }
            ).addInterceptor(PlatformConfig.hostInterceptor).build(),
        ).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .baseUrl("https://www.googleapis.com")
            .build()
        retrofit.create(GoogleAPI::class.java)
    }

    /**
     * This check goes through getCacheToken, so it can make a refresh request or delete an expired
     * token as a side effect.
     */
    override suspend fun isLogin(): Boolean {
        getCacheToken().apply {
            Timber.d("cache expires_in ${this?.expires_in}")
            return this != null
        }
    }

    /**
     * YouTube reports no live state here, so callers always get NOT_SUPPORT_STATE.
     */
    override suspend fun getLiveState(): LiveState {
        return LiveState.NOT_SUPPORT_STATE
    }

    /**
     * The continuation completes in one of three ways: true after the code has been exchanged and
     * stored, false when the popup is dismissed, or the exception from a failed exchange. The
     * loading indicator shown first is hidden as soon as the popup appears.
     */
    override suspend fun login(activity: FragmentActivity): Boolean {
        showLoading(activity)
        return suspendCancellableCoroutine { continuation ->
            GoogleAuthPopup(
                activity,
                authUrl(),
                onShowCallback = { hideLoading() },
                onCode = { youtubeAuthCode: String ->
                    Timber.d("youtubeAuthCode: received")
                    // 使用authCode获取google token
                    CoroutineScope(continuation.context).launch {
                        runCatching {
                            getToken(youtubeAuthCode)
                        }.onSuccess {
                            continuation.resume(true)
                        }.onFailure { error ->
                            continuation.resumeWithException(error)
                        }
                    }
                },
                onDismissCallback = {
                    Timber.d("GoogleAuthDialogFragment onDismiss: ")
                    continuation.resume(false)
                },
            ).apply {
                // moveUpToKeyboard(false) keeps the popup in place when the soft keyboard opens on
                // the sign-in page.
                XPopup.Builder(activity).moveUpToKeyboard(false)
                    .asCustom(this)
                    .show()
            }
        }
    }

    /**
     * getCacheToken may refresh the token first, so the revoked token can be a freshly issued one.
     * The cache is cleared only after the revoke call returns.
     */
    override suspend fun logout() {
        getCacheToken()?.apply {
            access_token?.let { googleApi.revokeToken(it) }
        }
        removeCacheToken()
    }

    /**
     * A null title becomes "SampleCast live"; the poster URL plays no part in the request.
     */
    override suspend fun requestRtmpUrl(title: String?, posterUrl: Uri?): String {
        return getStreamUrl(PublishLiveParams(title ?: "SampleCast live"))
    }

    /**
     * A null result means signed out. A missing id_token, or one with an empty name claim, gives
     * the fallback "Youtuber". After isLogin the token is read straight from MMKV, so no second
     * refresh is attempted.
     */
    override suspend fun getUserName(): String? {
        if (!isLogin()) return null
        val googleToken = MmkvHolder.mmkv.decodeParcelable(YOUTUBE_TOKEN, GoogleToken::class.java) ?: return null
        val googleUser: GoogleUserInfo? = googleToken.id_token?.run {
            decodeIdToken(this)
        }
        return if (TextUtils.isEmpty(googleUser?.name)) {
            "Youtuber"
        } else {
            googleUser?.name
        }
    }

    override fun showLoading(context: Context) = super.showLoading(context)

    override fun hideLoading() = super.hideLoading()

    /**
     * With no saved broadcast id, no request is made and the result is true. A failed stop request
     * is logged and returns false. The saved id is never cleared here.
     */
    override suspend fun stopLive(): Boolean {
        // 停止直播
        val googleToken = getCacheToken()
        val broadcastId: String? = MmkvHolder.mmkv.decodeString(LIVING_BROADCAST_ID)
        Timber.d("结束直播 broadcast :$broadcastId")
        return runCatching {
            if (broadcastId != null) {
                googleApi.stopLiveBroadcasts(googleToken?.authorization, PlatformConfig.YOUTUBE_API_KEY, broadcastId)
            }
        }.onFailure {
            Timber.d(it, "结束直播失败 broadcast :$broadcastId")
        }.isSuccess
    }

    /**
     * Order matters: a stream must exist before the broadcast can be bound to it, and the
     * broadcast id is saved only after binding succeeds. That way stopLive only ever sees bound
     * broadcasts.
     */
    private suspend fun getStreamUrl(publishLiveParams: PublishLiveParams): String {
        return runCatching {
            val googleToken = getCacheToken()
            requireNotNull(googleToken) { "Token is null" }
            val liveStream = getValidLiveStream(googleToken)
            val liveBroadcast = googleApi.addLiveBroadcasts(googleToken.authorization, PlatformConfig.YOUTUBE_API_KEY, buildReqLiveBroadcast(publishLiveParams))
            Timber.d("绑定 liveBroadcast:${liveBroadcast.id} liveStream:${liveStream.id}")
            googleApi.bindLiveBroadcast(googleToken.authorization, PlatformConfig.YOUTUBE_API_KEY, liveBroadcast.id, liveStream.id)
            MmkvHolder.mmkv.encode(LIVING_BROADCAST_ID, liveBroadcast.id)
            // The return inside the inline runCatching leaves getStreamUrl directly, so getOrThrow
            // is reached only on failure. The URL is the ingestion address, then a slash, then the
            // stream name; a missing part shows up as the text "null".
            return "${liveStream.cdn?.ingestionInfo?.ingestionAddress}/${liveStream.cdn?.ingestionInfo?.streamName}"
        }.onFailure {
            Timber.e("错误：$it")
            // A 401 clears the cached token and getOrThrow then rethrows the original
            // HttpException. Any other HTTP code becomes a PlatformException carrying the API's
            // error.message. Errors that are not HTTP errors pass through unchanged.
            if (it is HttpException) {
                val msg: String = try {
                    // An absent body becomes an empty string. JSONObject throws on that, which
                    // falls back to "Unknown error".
                    val obj = JSONObject(it.response()?.errorBody()?.string().orEmpty())
                    obj.optJSONObject("error")?.optString("message", "Unknown error") ?: "Unknown error"
                } catch (e: Exception) {
                    "Unknown error"
                }
                when (it.code()) {
                    401 -> {
                        Timber.d("401 一般token过期 , 删除token")
                        removeCacheToken()
                    }

                    else -> {
                        throw PlatformException("youtube", it.code(), msg)
                    }
                }
            }
        }.getOrThrow()
    }

    /**
     * 使用google 授权码换取google token,已有缓存token时不再请求
     */
    suspend fun getToken(serverAuthCode: String) {
        // The exchange is skipped while a valid or refreshable token is cached, so a second login
        // keeps the old token.
        if (getCacheToken() == null) {
            val token = googleApi.getToken(
                serverAuthCode = serverAuthCode,
                clientId = PlatformConfig.YOUTUBE_SERVER_CLIENT_ID,
                clientSecret = PlatformConfig.YOUTUBE_CLIENT_SECRET_ID,
                redirectUrl = REDIRECT_URL,
                grantType = "authorization_code",
            )
            // The 60 s margin makes the token count as expired early. For example, expires_in 3599
            // gives now plus 3,539,000 ms. A null expires_in gives 0, so the next check already
            // treats the token as expired.
            val expires_at = token.expires_in?.minus(60) ?: 0 // 60负s防止失效
            token.expireAt = System.currentTimeMillis().plus(expires_at * 1000L)
            Timber.d("new Token: $token")
            MmkvHolder.mmkv.encode(YOUTUBE_TOKEN, token)
        }
    }

    /**
     * 获取缓存token 如果过期了就刷新token
     *
     * @return null token为null或过期了,直接清理token
     */
    private suspend fun getCacheToken(): GoogleToken? {
        // Three outcomes: the cached token while it is still within expireAt; a refreshed and
        // stored token when it has expired and a refresh_token exists; otherwise null with the
        // cache cleared.
        val cacheToken: GoogleToken? = MmkvHolder.mmkv.decodeParcelable(YOUTUBE_TOKEN, GoogleToken::class.java)
        if (cacheToken == null) return null
        val date = System.currentTimeMillis()
        Timber.d("cacheToken $cacheToken")
        Timber.d("expires_At ${cacheToken.expires_in} ${cacheToken.expires_in?.toDateTime()}  current $date ${date.toDateTime()}")
        // refresh_token 不为空且token已过期时刷新token
        return if (!cacheToken.refresh_token.isNullOrBlank() && date > cacheToken.expireAt) {
            runCatching {
                Timber.d("token 过期,准备刷新token ")
                val refreshToken = googleApi.refreshToken(
                    cacheToken.refresh_token.orEmpty(),
                    PlatformConfig.YOUTUBE_SERVER_CLIENT_ID,
                    PlatformConfig.YOUTUBE_CLIENT_SECRET_ID,
                    "refresh_token",
                )
                refreshToken.expireAt = System.currentTimeMillis() + (refreshToken.expires_in?.minus(60) ?: 0) * 1000L
                // The cached refresh_token is copied onto the new token so the next expiry can be
                // refreshed again.
                refreshToken.refresh_token = cacheToken.refresh_token
                Timber.d("refresh Token: $refreshToken")
                MmkvHolder.mmkv.encode(YOUTUBE_TOKEN, refreshToken)
                refreshToken
            }.onFailure {
                Timber.d(it, "刷新token失败")
                // A failed refresh removes the token, so the user has to log in again.
                removeCacheToken()
            }.getOrNull()
        } else if (date > cacheToken.expireAt) { // date > expiresAt 过期了
            Timber.d("token 过期  删除token,需要重新授权")
            removeCacheToken()
            null
        } else {
            cacheToken
        }
    }

    /**
     * Only the first stream whose title carries the app prefix and whose status is inactive or
     * ready is reused. A null status makes equals return false, so such a stream is skipped. When
     * none matches, a new stream is created.
     */
    private suspend fun getValidLiveStream(googleToken: GoogleToken): LiveStream {
        val allLiveStream = googleApi.getLiveStreamsList(googleToken.authorization, apiKey = PlatformConfig.YOUTUBE_API_KEY)
        val liveStream: LiveStream? = allLiveStream.items?.firstOrNull { item ->
            item.snippet?.title?.startsWith(LIVE_STREAM_PREFIX) == true && (item.status?.streamStatus.equals("inactive") || item.status?.streamStatus.equals("ready"))
        }
        return if (liveStream != null) {
            Timber.d("找到已创建的流 ${liveStream.id}")
            liveStream
        } else {
            val steam = buildReqLiveSteam()
            googleApi.addLiveSteam(googleToken.authorization, PlatformConfig.YOUTUBE_API_KEY, steam).apply {
                Timber.d("创建新的流")
            }
        }
    }

    /**
     * Seconds since the epoch keep titles distinct, and the shared prefix lets getValidLiveStream
     * find these streams later. reusable = true allows the stream to be bound to later broadcasts.
     */
    private fun buildReqLiveSteam(): ReqLiveSteam {
        val currentTime = System.currentTimeMillis() / 1000
        val snippet = SnippetBean()
        snippet.title = "SampleCast-Stream-$currentTime"
        snippet.description = "SampleCast Live Stream"
        val cdn = CdnBean()
        cdn.frameRate = "variable"
        cdn.ingestionType = "rtmp"
        cdn.resolution = "variable"
        val contentDetailsBean = ContentDetailsBean(reusable = true)
        return ReqLiveSteam(snippet = snippet, cdn = cdn, contentDetails = contentDetailsBean)
    }

    /**
     * Privacy codes map to API values: 301 gives private, 544 gives unlisted, and any other value
     * gives public. The broadcast's title and description both come from desc.
     */
    private fun buildReqLiveBroadcast(publishLiveParams: PublishLiveParams): ReqLiveBroadcast {
        // 隐私设置
        val privacyStatus: String = when (publishLiveParams.privacy) {
            301 -> "private"
            544 -> "unlisted"
            else -> "public"
        }
        val snippet = SnippetBean()
        snippet.title = publishLiveParams.desc
        snippet.description = publishLiveParams.desc
        // The scheduled start is set one minute ahead of the device clock and formatted with sdf.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 1)
        snippet.scheduledStartTime = sdf.format(calendar.time)
        val contentDetails = ContentDetailsBean()
        contentDetails.enableClosedCaptions = true
        contentDetails.enableContentEncryption = true
        contentDetails.enableDvr = true
        contentDetails.enableEmbed = false
        contentDetails.recordFromStart = true
        contentDetails.startWithSlate = true
        // With auto start and auto stop, the broadcast follows the state of the bound stream, so
        // no separate transition call is made.
        contentDetails.enableAutoStart = true
        contentDetails.enableAutoStop = true
        val statusBean = StatusBean()
        statusBean.privacyStatus = privacyStatus
        statusBean.selfDeclaredMadeForKids = false
        val req = ReqLiveBroadcast()
        req.snippet = snippet
        req.contentDetails = contentDetails
        req.status = statusBean
        return req
    }

    /**
     * Only the payload claims are read here. Any claim that is absent becomes null in
     * GoogleUserInfo.
     */
    private fun decodeIdToken(idToken: String): GoogleUserInfo {
        return JWT.decode(idToken).run {
            GoogleUserInfo(
                sub = getClaim("sub")?.asString(),
                name = getClaim("name")?.asString(),
                picture = getClaim("picture")?.asString(),
                email = getClaim("email")?.asString(),
                given_name = getClaim("given_name")?.asString(),
                family_name = getClaim("family_name")?.asString(),
                locale = getClaim("locale")?.asString(),
            )
        }
    }

    /**
     * The Google sign-in page; it sends the user back to REDIRECT_URL with the authorisation code.
     */
    private fun authUrl(): String = PlatformConfig.url("https://accounts.google.com/o/oauth2/v2/auth").toHttpUrl().newBuilder()
        .addQueryParameter("client_id", PlatformConfig.YOUTUBE_SERVER_CLIENT_ID)
        .addQueryParameter("redirect_uri", REDIRECT_URL)
        .addQueryParameter("response_type", "code")
        .addQueryParameter("scope", "openid profile https://www.googleapis.com/auth/youtube")
        .addQueryParameter("access_type", "offline")
        .build().toString()

    /**
     * A null input gives the fixed text "date time is null" rather than a formatted date.
     */
    private fun Long?.toDateTime(): String {
        return this?.let {
            Date(it).run {
                sdf.format(this)
            }
        } ?: "date time is null"
    }

    /**
     * Only the token entry is removed; LIVING_BROADCAST_ID stays in MMKV.
     */
    private fun removeCacheToken() {
        MmkvHolder.mmkv.remove(YOUTUBE_TOKEN)
    }

    companion object {
        private const val YOUTUBE_TOKEN = "YOUTUBE_AUTH_TOKEN"
        private const val YOUTUBE_AUTH_CODE = "YOUTUBE_AUTH_CODE"
        private const val LIVE_STREAM_PREFIX = "SampleCast-Stream"
        private const val LIVING_BROADCAST_ID = "LIVING_BROADCAST_ID"
        /**
         * authUrl and the code exchange in getToken must send this same redirect URI, otherwise
         * the exchange request fails.
         */
        private const val REDIRECT_URL = "https://auth.samplecast.example"
    }
}
