/*
 * Declares a Retrofit service for the Kuaishou open platform. It covers getting or refreshing an
 * OAuth token, reading the user profile, requesting live push URLs, checking a stream's state and
 * stopping a push. Every method ends with a Continuation, so Kotlin callers use it as a suspend
 * function that resolves to the parsed response. The user, push, status and stop calls each send
 * the app id and the access token as query parameters.
 */
package com.pelberex.platform.kuaishou;

import com.pelberex.platform.entity.kwai.KwaiLiveStateResp;
import com.pelberex.platform.entity.kwai.KwaiPubshLiveResp;
import com.pelberex.platform.entity.kwai.KwaiStopLiveResp;
import com.pelberex.platform.entity.kwai.KwaiTokenResp;
import com.pelberex.platform.entity.kwai.KwaiUserInfo;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

public interface KwaiAPi {
    String HOST = "https://open.kuaishou.com";
    KwaiAPi.Companion Companion = KwaiAPi.Companion.$$INSTANCE;

    /**
     * Holds a second copy of HOST plus one shared instance; the private constructor leaves the
     * interface's Companion field as its only instance.
     */
    static final class Companion {
        public static final String HOST = "https://open.kuaishou.com";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * The grant_type is fixed in the path, so callers pass only the app credentials and the
     * authorization code.
     */
    @GET("/oauth2/access_token?grant_type=authorization_code")
    Object getToken(@Query("app_id") String appId, @Query("app_secret") String secret, @Query("code") String code, Continuation<? super KwaiTokenResp> continuation);

    /**
     * Trades a refresh token for new tokens and decodes the reply into the same type as getToken,
     * so both results can be handled alike.
     */
    @GET("/oauth2/refresh_token?grant_type=refresh_token")
    public Object refreshToken(@Query("app_id") String appId, @Query("app_secret") String secret, @Query("refresh_token") String refreshToken, Continuation<? super KwaiTokenResp> continuation);

    @GET("/openapi/user_info")
    public Object getUserInfo(@Query("app_id") String appId, @Query("access_token") String access_token, Continuation<? super KwaiUserInfo> continuation);

    /**
     * Sends extSign and coverFile as two multipart form parts, while the app id and the token stay
     * in the query string.
     */
    @Multipart
    @POST("/openapi/kwaiUser/live/pushUrls")
    public Object getPushUrls(@Query("app_id") String appId, @Query("access_token") String access_token, @Part MultipartBody.Part extSign, @Part MultipartBody.Part coverFile, Continuation<? super KwaiPubshLiveResp> continuation);

    /**
     * The streamName argument is URL-encoded into the {streamName} path segment.
     */
    @GET("openapi/kwaiUser/live/status/{streamName} ")
    public Object geLiveState(@Path("streamName") String streamName, @Query("app_id") String appId, @Query("access_token") String access_token, Continuation<? super KwaiLiveStateResp> continuation);

    /**
     * All three arguments travel as query parameters on a POST with no body.
     */
    @POST("/openapi/kwaiUser/live/stopPush")
    public Object stopPush(@Query("app_id") String appId, @Query("access_token") String access_token, @Query("liveStreamName") String liveStreamName, Continuation<? super KwaiStopLiveResp> continuation);
}
