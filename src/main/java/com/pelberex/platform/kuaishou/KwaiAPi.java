package com.pelberex.platform.kuaishou;

import com.pelberex.platform.entity.kwai.KwaiLiveStateResp;
import com.pelberex.platform.entity.kwai.KwaiPubshLiveResp;
import com.pelberex.platform.entity.kwai.KwaiStopLiveResp;
import com.pelberex.platform.entity.kwai.KwaiTokenResp;
import com.pelberex.platform.entity.kwai.KwaiUserInfo;

import kotlin.coroutines.Continuation;

import n5.f_2;
import n5.l_2;
import n5.o_2;
import n5.q_2;
import n5.s_2;
import n5.t_2;

import okhttp3.m1_2;

/**
 * Every method takes a Kotlin Continuation as its last parameter, so each call suspends and
 * completes with the typed response rather than returning it directly.
 */
public interface KwaiAPi {
    /**
     * The duplicate of Companion.HOST must stay equal to it so both access paths give the same
     * host.
     */
    String HOST = "https://open.kuaishou.com";
    KwaiAPi.Companion Companion = KwaiAPi.Companion.$$INSTANCE;

    static final class Companion {
        public static final String HOST = "https://open.kuaishou.com";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * grant_type is fixed in the path, so callers pass only the app credentials and the one-time
     * code.
     */
    @f_2("/oauth2/access_token?grant_type=authorization_code")
    Object getToken(@t_2("app_id") String appId, @t_2("app_secret") String secret, @t_2("code") String code, Continuation<? super KwaiTokenResp> continuation);

    /**
     * Uses the same credentials as getToken, plus the refresh token from an earlier KwaiTokenResp.
     */
    @f_2("/oauth2/refresh_token?grant_type=refresh_token")
    public Object refreshToken(@t_2("app_id") String appId, @t_2("app_secret") String secret, @t_2("refresh_token") String refreshToken, Continuation<? super KwaiTokenResp> continuation);

    @f_2("/openapi/user_info")
    public Object getUserInfo(@t_2("app_id") String appId, @t_2("access_token") String access_token, Continuation<? super KwaiUserInfo> continuation);

    /**
     * extSign and coverFile are both sent as request parts alongside the query parameters.
     */
    @l_2
    @o_2("/openapi/kwaiUser/live/pushUrls")
    public Object getPushUrls(@t_2("app_id") String appId, @t_2("access_token") String access_token, @q_2 m1_2 extSign, @q_2 m1_2 coverFile, Continuation<? super KwaiPubshLiveResp> continuation);

    @f_2("openapi/kwaiUser/live/status/{streamName} ")
    public Object geLiveState(@s_2("streamName") String streamName, @t_2("app_id") String appId, @t_2("access_token") String access_token, Continuation<? super KwaiLiveStateResp> continuation);

    /**
     * liveStreamName identifies which stream to stop.
     */
    @o_2("/openapi/kwaiUser/live/stopPush")
    public Object stopPush(@t_2("app_id") String appId, @t_2("access_token") String access_token, @t_2("liveStreamName") String liveStreamName, Continuation<? super KwaiStopLiveResp> continuation);
}
