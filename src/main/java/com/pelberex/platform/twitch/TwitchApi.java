/*
 * Declares a Retrofit service for Twitch that exchanges an authorization code for an access token
 * and then reads the user, the broadcaster's stream key and the list of ingest servers. Each
 * method uses an absolute URL, so the call ignores any base URL the Retrofit instance was built
 * with. Each method also ends with a Continuation, so Kotlin calls it as a suspend function.
 */
package com.pelberex.platform.twitch;

import com.pelberex.platform.entity.twitch.AccessToken;
import com.pelberex.platform.entity.twitch.IngestsList;
import com.pelberex.platform.entity.twitch.StreamKey;
import com.pelberex.platform.entity.twitch.TwitchResp;
import com.pelberex.platform.entity.twitch.UserInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TwitchApi {
    String HOST = "https://id.twitch.tv";
    /**
     * Points at the single TwitchCompanion instance, whose private constructor allows no other.
     */
    TwitchCompanion Companion = TwitchCompanion.$$INSTANCE;

    /**
     * Sends all five values as a form-encoded body, with grant_type passed by the caller rather
     * than fixed in the URL.
     */
    @FormUrlEncoded
    @POST("https://id.twitch.tv/oauth2/token")
    Object getAccessToken(
            @Field("code") String code,
            @Field("redirect_uri") String redirect_uri,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("grant_type") String grant_type,
            Continuation<? super AccessToken> continuation
    );

    /**
     * Sends the token and client id as headers; the user list comes back wrapped in TwitchResp.
     */
    @GET("https://api.twitch.tv/helix/users")
    Object getUserInfo(
            @Header("Authorization") String Authorization,
            @Header("Client-Id") String Client_Id,
            Continuation<? super TwitchResp<List<UserInfo>>> continuation
    );

    /**
     * Uses the same header pair as getUserInfo plus a broadcaster_id query parameter.
     */
    @GET("https://api.twitch.tv/helix/streams/key")
    Object getStreamKey(
            @Header("Authorization") String Authorization,
            @Query("broadcaster_id") String broadcaster_id,
            @Header("Client-Id") String Client_Id,
            Continuation<? super TwitchResp<List<StreamKey>>> continuation
    );

    /**
     * Takes no credentials, so it can be called before any token exists.
     */
    @GET("https://ingest.twitch.tv/ingests")
    Object getServerList(Continuation<? super IngestsList> continuation);
}
