/*
 * Declares the Google OAuth and YouTube Data API calls used to run a live broadcast. These calls
 * exchange, refresh and revoke tokens; list and create broadcasts and streams; read the channel;
 * bind a broadcast to a stream; and end the broadcast. Every path is an absolute URL. Each YouTube
 * call takes an OAuth Authorization header plus an API key.
 */
package com.pelberex.platform.youtube

import com.pelberex.platform.entity.youtube.GoogleToken
import com.pelberex.platform.entity.youtube.LiveBroadcast
import com.pelberex.platform.entity.youtube.LiveBroadcastList
import com.pelberex.platform.entity.youtube.LiveStream
import com.pelberex.platform.entity.youtube.LiveStreamList
import com.pelberex.platform.entity.youtube.ReqLiveBroadcast
import com.pelberex.platform.entity.youtube.ReqLiveSteam

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GoogleAPI {
    /**
     * Trades the server auth code for tokens; the caller passes grantType explicitly, because it
     * has no default.
     */
    @FormUrlEncoded
    @POST("https://oauth2.googleapis.com/token")
    suspend fun getToken(
        @Field("code") serverAuthCode: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUrl: String,
        @Field("grant_type") grantType: String,
    ): GoogleToken

    /**
     * The part query requests id, snippet and status (commas percent-encoded), and mine=true
     * limits the results to the authorized user's broadcasts.
     */
    @GET("https://www.googleapis.com/youtube/v3/liveBroadcasts?part=id%2Csnippet%2Cstatus&mine=true")
    suspend fun getLiveBroadcastsList(
        @Header("Authorization") authorization: String,
        @Query("key") apiKey: String,
    ): LiveBroadcastList

    @GET("https://content.googleapis.com/youtube/v3/liveStreams?mine=true&part=snippet%2Ccdn%2CcontentDetails%2Cstatus")
    suspend fun getLiveStreamsList(
        @Header("Authorization") authorization: String,
        @Query("key") apiKey: String,
    ): LiveStreamList

    /**
     * Returns the raw ResponseBody, so the caller must parse the channel JSON itself and close the
     * body.
     */
    @GET("https://www.googleapis.com/youtube/v3/channels?part=snippet,contentDetails,brandingSettings&part=id&mine=true")
    suspend fun getChannelList(
        @Header("Authorization") authorization: String,
        @Query("key") apiKey: String,
    ): ResponseBody

    /**
     * Creates a broadcast described by ReqLiveBroadcast and decodes the created resource into a
     * LiveBroadcast.
     */
    @POST("https://www.googleapis.com/youtube/v3/liveBroadcasts?part=snippet%2CcontentDetails%2Cstatus")
    suspend fun addLiveBroadcasts(
        @Header("Authorization") authorization: String,
        @Query("key") apiKey: String,
        @Body body: ReqLiveBroadcast,
    ): LiveBroadcast

    @POST("https://www.googleapis.com/youtube/v3/liveStreams?part=snippet%2Ccdn%2CcontentDetails%2Cstatus")
    suspend fun addLiveSteam(
        @Header("Authorization") authorization: String,
        @Query("key") apiKey: String,
        @Body body: ReqLiveSteam,
    ): LiveStream

    @FormUrlEncoded
    @POST("https://www.googleapis.com/youtube/v3/liveBroadcasts/bind")
    suspend fun bindLiveBroadcast(
        @Header("Authorization") authorization: String,
        @Query("key") apiKey: String,
        @Field("id") broadcastId: String?,
        @Field("streamId") streamId: String?,
    ): ResponseBody

    // Binding without a streamId detaches the broadcast from its stream.
    @FormUrlEncoded
    @POST("https://www.googleapis.com/youtube/v3/liveBroadcasts/bind")
    suspend fun unbindLiveBroadcast(
        @Header("Authorization") authorization: String,
        @Query("key") apiKey: String,
        @Field("id") broadcastId: String,
    ): ResponseBody

    /**
     * Moves the broadcast to the complete state; the method returns Unit, so any response body is
     * discarded.
     */
    @POST("https://www.googleapis.com/youtube/v3/liveBroadcasts/transition?broadcastStatus=complete&part=id")
    suspend fun stopLiveBroadcasts(
        @Header("Authorization") authorization: String?,
        @Header("key") apiKey: String,
        @Query("id") id: String,
    )

    /**
     * Uses the same token endpoint as getToken, but authenticates with a refresh token; the caller
     * again supplies the grant type.
     */
    @FormUrlEncoded
    @POST("https://oauth2.googleapis.com/token")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
    ): GoogleToken

    /**
     * Revokes the given access or refresh token at Google's revoke endpoint; there is no result to
     * decode.
     */
    @FormUrlEncoded
    @POST("https://oauth2.googleapis.com/revoke")
    suspend fun revokeToken(@Field("token") token: String)

}
