/*
 * Declares the Twitch HTTP calls as suspending Retrofit methods: an OAuth code exchange against
 * HOST, Helix user and stream-key lookups, and the ingest server list. Every path is an absolute
 * URL, so Retrofit ignores the base URL for these requests. Parameters with defaults are filled in
 * when callers leave them out.
 */
package com.pelberex.platform.twitch

import com.pelberex.platform.entity.twitch.AccessToken
import com.pelberex.platform.entity.twitch.IngestsList
import com.pelberex.platform.entity.twitch.StreamKey
import com.pelberex.platform.entity.twitch.TwitchResp
import com.pelberex.platform.entity.twitch.UserInfo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TwitchApi {

    /**
     * Authorization Code Grant Flow.
     */
    @FormUrlEncoded
    @POST("${HOST}/oauth2/token")
    suspend fun getAccessToken(
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String = "http://localhost",
        @Field("client_id") clientId: String = "YOUR_TWITCH_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_TWITCH_CLIENT_SECRET",
        @Field("grant_type") grantType: String = "authorization_code",
    ): AccessToken


    /**
     * Helix expects the Authorization value as "Bearer <token>"; Retrofit sends the string
     * unchanged, so callers must add the prefix.
     */
    @GET("https://api.twitch.tv/helix/users")
    suspend fun getUserInfo(
        @Header("Authorization") authorization: String,
        @Header("Client-Id") clientId: String = "YOUR_TWITCH_CLIENT_ID",
    ): TwitchResp<List<UserInfo>>

    @GET("https://api.twitch.tv/helix/streams/key")
    suspend fun getStreamKey(
        @Header("Authorization") authorization: String,
        @Query("broadcaster_id") broadcasterId: String,
        @Header("Client-Id") clientId: String = "YOUR_TWITCH_CLIENT_ID",
    ): TwitchResp<List<StreamKey>>

    @GET("https://ingest.twitch.tv/ingests")
    suspend fun getServerList(): IngestsList

    /**
     * HOST must be a compile-time constant because the getAccessToken annotation interpolates it;
     * AppModule also uses it as the base URL.
     */
    companion object {
        const val HOST = "https://id.twitch.tv"
    }
}
