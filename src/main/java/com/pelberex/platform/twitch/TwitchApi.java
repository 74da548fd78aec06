package com.pelberex.platform.twitch;

import com.pelberex.platform.entity.twitch.AccessToken;
import com.pelberex.platform.entity.twitch.IngestsList;
import com.pelberex.platform.entity.twitch.StreamKey;
import com.pelberex.platform.entity.twitch.TwitchResp;
import com.pelberex.platform.entity.twitch.UserInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import n5.c;
import n5.e_2;
import n5.f_2;
import n5.i_2;
import n5.o_2;
import n5.t_2;

/**
 * Every endpoint is an absolute URL across several Twitch hosts, so no base URL is needed.
 */
public interface TwitchApi {
    String HOST = "https://id.twitch.tv";
    TwitchCompanion Companion = TwitchCompanion.$$INSTANCE;

    /**
     * grant_type is passed in by the caller, unlike the Kwai token call, where it is fixed in the
     * path.
     */
    @e_2
    @o_2("https://id.twitch.tv/oauth2/token")
    Object getAccessToken(
            @c("code") String code,
            @c("redirect_uri") String redirect_uri,
            @c("client_id") String client_id,
            @c("client_secret") String client_secret,
            @c("grant_type") String grant_type,
            Continuation<? super AccessToken> continuation
    );

    /**
     * Authorization and Client-Id are sent as headers; the response wraps a list of users.
     */
    @f_2("https://api.twitch.tv/helix/users")
    Object getUserInfo(
            @i_2("Authorization") String Authorization,
            @i_2("Client-Id") String Client_Id,
            Continuation<? super TwitchResp<List<UserInfo>>> continuation
    );

    /**
     * broadcaster_id goes in the query while the credentials travel as headers.
     */
    @f_2("https://api.twitch.tv/helix/streams/key")
    Object getStreamKey(
            @i_2("Authorization") String Authorization,
            @t_2("broadcaster_id") String broadcaster_id,
            @i_2("Client-Id") String Client_Id,
            Continuation<? super TwitchResp<List<StreamKey>>> continuation
    );

    /**
     * Takes no credentials; only the continuation is passed.
     */
    @f_2("https://ingest.twitch.tv/ingests")
    Object getServerList(Continuation<? super IngestsList> continuation);
}
