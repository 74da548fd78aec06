package com.pelberex.platform.youtube;

import com.pelberex.platform.entity.youtube.GoogleToken;
import com.pelberex.platform.entity.youtube.GoogleUserInfo;
import com.pelberex.platform.entity.youtube.LiveBroadcast;
import com.pelberex.platform.entity.youtube.LiveBroadcastList;
import com.pelberex.platform.entity.youtube.LiveStream;
import com.pelberex.platform.entity.youtube.LiveStreamList;
import com.pelberex.platform.entity.youtube.ReqLiveBroadcast;
import com.pelberex.platform.entity.youtube.ReqLiveSteam;

import k4.d0_2;

import kotlin.coroutines.Continuation;

import n5.a_2;
import n5.c;
import n5.e_2;
import n5.f_2;
import n5.i_2;
import n5.o_2;
import n5.t_2;

import okhttp3.g2_2;

/**
 * Token calls go to oauth2.googleapis.com; live calls need both an Authorization header and a key
 * query parameter.
 */
public interface YoutubeApi {

    /**
     * The same token endpoint as refreshToken; here a code and redirect_uri are exchanged.
     */
    @e_2
    @o_2("https://oauth2.googleapis.com/token")
    Object getToken(
            @c("code") String code,
            @c("client_id") String client_id,
            @c("client_secret") String client_secret,
            @c("redirect_uri") String redirect_uri,
            @c("grant_type") String grant_type,
            Continuation<? super GoogleToken> continuation
    );

    @f_2("https://www.googleapis.com/oauth2/v3/userinfo")
    Object getGoogleUser(
            @t_2("access_token") String access_token,
            Continuation<? super GoogleUserInfo> continuation
    );

    /**
     * No code or redirect_uri is sent, only the stored refresh token.
     */
    @e_2
    @o_2("https://oauth2.googleapis.com/token")
    Object refreshToken(
            @c("refresh_token") String refresh_token,
            @c("client_id") String client_id,
            @c("client_secret") String client_secret,
            @c("grant_type") String grant_type,
            Continuation<? super GoogleToken> continuation
    );

    /**
     * The part list in the URL is percent-encoded, with %2C for each comma.
     */
    @o_2("https://www.googleapis.com/youtube/v3/liveBroadcasts?part=snippet%2CcontentDetails%2Cstatus")
    Object addLiveBroadcasts(
            @i_2("Authorization") String Authorization,
            @t_2("key") String key,
            @a_2 ReqLiveBroadcast body,
            Continuation<? super LiveBroadcast> continuation
    );

    /**
     * The requested parts include cdn, so the returned LiveStream can carry ingest settings.
     */
    @o_2("https://www.googleapis.com/youtube/v3/liveStreams?part=snippet%2Ccdn%2CcontentDetails%2Cstatus")
    Object addLiveSteam(
            @i_2("Authorization") String Authorization,
            @t_2("key") String key,
            @a_2 ReqLiveSteam body,
            Continuation<? super LiveStream> continuation
    );

    /**
     * mine=true limits the list to the authorised account's broadcasts.
     */
    @f_2("https://www.googleapis.com/youtube/v3/liveBroadcasts?part=id%2Csnippet%2Cstatus&mine=true")
    Object getLiveBroadcastsList(
            @i_2("Authorization") String Authorization,
            @t_2("key") String key,
            Continuation<? super LiveBroadcastList> continuation
    );

    @f_2("https://content.googleapis.com/youtube/v3/liveStreams?mine=true&part=snippet%2Ccdn%2CcontentDetails%2Cstatus")
    Object getLiveStreamsList(
            @i_2("Authorization") String Authorization,
            @t_2("key") String key,
            Continuation<? super LiveStreamList> continuation
    );

    /**
     * part is given twice, once with three values and once with id, so both appear in the query.
     */
    @f_2("https://www.googleapis.com/youtube/v3/channels?part=snippet,contentDetails,brandingSettings&part=id&mine=true")
    Object getChannelList(
            @i_2("Authorization") String Authorization,
            @t_2("key") String key,
            Continuation<? super g2_2> continuation
    );

    /**
     * Sends id and streamId as fields; the returned body is left untyped.
     */
    @e_2
    @o_2("https://www.googleapis.com/youtube/v3/liveBroadcasts/bind")
    Object bindLiveBroadcast(
            @i_2("Authorization") String Authorization,
            @t_2("key") String key,
            @c("id") String id,
            @c("streamId") String streamId,
            Continuation<? super g2_2> continuation
    );

    // Same endpoint as bind, sent without a stream id
    @e_2
    @o_2("https://www.googleapis.com/youtube/v3/liveBroadcasts/bind")
    Object unbindLiveBroadcast(
            @i_2("Authorization") String Authorization,
            @t_2("key") String key,
            @c("id") String id,
            Continuation<? super g2_2> continuation
    );

    /**
     * The status is fixed at complete, so this call always ends the broadcast given by id.
     */
    @o_2("https://www.googleapis.com/youtube/v3/liveBroadcasts/transition?broadcastStatus=complete&part=id")
    Object stopLiveBroadcasts(
            @i_2("Authorization") String Authorization,
            @i_2("key") String key,
            @t_2("id") String id,
            Continuation<? super d0_2> continuation
    );

    /**
     * Sends only the token value; the response body is left untyped.
     */
    @e_2
    @o_2("https://oauth2.googleapis.com/revoke")
    Object revokeToken(@c("token") String token, Continuation<? super d0_2> continuation);
}
