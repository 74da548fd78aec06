/*
 * Declares a Retrofit service for Google OAuth and YouTube live streaming. It gets, refreshes and
 * revokes tokens, reads the Google profile and channels, creates and lists broadcasts and streams,
 * binds a broadcast to a stream and ends a broadcast. Each method uses an absolute URL and a
 * trailing Continuation, so Kotlin calls it as a suspend function. The YouTube data calls take the
 * access token as an Authorization header plus a key argument.
 */
package com.pelberex.platform.youtube;

import com.pelberex.platform.entity.youtube.GoogleToken;
import com.pelberex.platform.entity.youtube.GoogleUserInfo;
import com.pelberex.platform.entity.youtube.LiveBroadcast;
import com.pelberex.platform.entity.youtube.LiveBroadcastList;
import com.pelberex.platform.entity.youtube.LiveStream;
import com.pelberex.platform.entity.youtube.LiveStreamList;
import com.pelberex.platform.entity.youtube.ReqLiveBroadcast;
import com.pelberex.platform.entity.youtube.ReqLiveSteam;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface YoutubeApi {

    /**
     * Exchanges an authorization code at the same token endpoint that refreshToken uses;
     * refreshToken sends a refresh_token field instead of code and redirect_uri.
     */
    @FormUrlEncoded
    @POST("https://oauth2.googleapis.com/token")
    Object getToken(
            @Field("code") String code,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("redirect_uri") String redirect_uri,
            @Field("grant_type") String grant_type,
            Continuation<? super GoogleToken> continuation
    );

    /**
     * Passes the access token as a query parameter rather than a header.
     */
    @GET("https://www.googleapis.com/oauth2/v3/userinfo")
    Object getGoogleUser(
            @Query("access_token") String access_token,
            Continuation<? super GoogleUserInfo> continuation
    );

    /**
     * Sends no redirect_uri; the caller's grant_type selects the refresh on the shared token
     * endpoint.
     */
    @FormUrlEncoded
    @POST("https://oauth2.googleapis.com/token")
    Object refreshToken(
            @Field("refresh_token") String refresh_token,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("grant_type") String grant_type,
            Continuation<? super GoogleToken> continuation
    );

    /**
     * The part query is already percent-encoded in the URL (%2C is a comma) and selects snippet,
     * contentDetails and status. The body object is serialized by the converter the Retrofit
     * instance was built with.
     */
    @POST("https://www.googleapis.com/youtube/v3/liveBroadcasts?part=snippet%2CcontentDetails%2Cstatus")
    Object addLiveBroadcasts(
            @Header("Authorization") String Authorization,
            @Query("key") String key,
            @Body ReqLiveBroadcast body,
            Continuation<? super LiveBroadcast> continuation
    );

    /**
     * Follows the same pattern for the ingestion stream, adding cdn to the requested parts.
     */
    @POST("https://www.googleapis.com/youtube/v3/liveStreams?part=snippet%2Ccdn%2CcontentDetails%2Cstatus")
    Object addLiveSteam(
            @Header("Authorization") String Authorization,
            @Query("key") String key,
            @Body ReqLiveSteam body,
            Continuation<? super LiveStream> continuation
    );

    /**
     * With mine=true the list is limited to the signed-in account; only the id, snippet and status
     * parts are requested.
     */
    @GET("https://www.googleapis.com/youtube/v3/liveBroadcasts?part=id%2Csnippet%2Cstatus&mine=true")
    Object getLiveBroadcastsList(
            @Header("Authorization") String Authorization,
            @Query("key") String key,
            Continuation<? super LiveBroadcastList> continuation
    );

    /**
     * Requests the same parts as addLiveSteam, but from a different Google host than the other
     * YouTube calls.
     */
    @GET("https://content.googleapis.com/youtube/v3/liveStreams?mine=true&part=snippet%2Ccdn%2CcontentDetails%2Cstatus")
    Object getLiveStreamsList(
            @Header("Authorization") String Authorization,
            @Query("key") String key,
            Continuation<? super LiveStreamList> continuation
    );

    /**
     * Returns the raw ResponseBody, so callers parse the channel data themselves.
     */
    @GET("https://www.googleapis.com/youtube/v3/channels?part=snippet,contentDetails,brandingSettings&part=id&mine=true")
    Object getChannelList(
            @Header("Authorization") String Authorization,
            @Query("key") String key,
            Continuation<? super ResponseBody> continuation
    );

    /**
     * Sends the id and streamId as form fields naming the broadcast and the stream to link; the
     * reply is returned unparsed.
     */
    @FormUrlEncoded
    @POST("https://www.googleapis.com/youtube/v3/liveBroadcasts/bind")
    Object bindLiveBroadcast(
            @Header("Authorization") String Authorization,
            @Query("key") String key,
            @Field("id") String id,
            @Field("streamId") String streamId,
            Continuation<? super ResponseBody> continuation
    );

    // Same endpoint as bind, sent without a stream id
    @FormUrlEncoded
    @POST("https://www.googleapis.com/youtube/v3/liveBroadcasts/bind")
    Object unbindLiveBroadcast(
            @Header("Authorization") String Authorization,
            @Query("key") String key,
            @Field("id") String id,
            Continuation<? super ResponseBody> continuation
    );

    /**
     * Moves the broadcast with the given id to the complete status. Here the key argument is sent
     * as a header and the id as a query parameter, and the reply is discarded as Unit.
     */
    @POST("https://www.googleapis.com/youtube/v3/liveBroadcasts/transition?broadcastStatus=complete&part=id")
    Object stopLiveBroadcasts(
            @Header("Authorization") String Authorization,
            @Header("key") String key,
            @Query("id") String id,
            Continuation<? super Unit> continuation
    );

    /**
     * Form-encodes the token to revoke; no Authorization header is sent and the result is
     * discarded.
     */
    @FormUrlEncoded
    @POST("https://oauth2.googleapis.com/revoke")
    Object revokeToken(@Field("token") String token, Continuation<? super Unit> continuation);
}
