package com.pelberex.studio.repository.api;

import com.pelberex.studio.model.response.AppVersion;
import com.pelberex.studio.model.response.BaseResp;
import com.pelberex.studio.model.response.FirmwareVersion;
import com.pelberex.studio.model.response.RespLiveInit;
import com.pelberex.studio.model.user.LoginInfo;
import com.pelberex.studio.model.user.LogoutStateInfo;
import com.pelberex.studio.model.user.RefreshTokenInfo;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit cloud endpoints; every call is a POST, and a response arrives wrapped in BaseResp.
 */
public interface CloudApi {

    /**
     * Takes no body, so the server must identify the user from request headers such as a token.
     */
    @POST("/v1/stream/user/info")
    Object getUserInfo(Continuation<BaseResp<LoginInfo>> continuation);

    @POST("/v1/stream/user/check/code/login")
    Object verificationCodeLogin(@Body Map<String, Object> params, Continuation<BaseResp<LoginInfo>> continuation);

    @POST("/v1/stream/user/login")
    Object passwordLogin(@Body Map<String, Object> params, Continuation<BaseResp<LoginInfo>> continuation);

    /**
     * Takes no body, so the current refresh credential has to reach the server outside the
     * parameters.
     */
    @POST("/v1/stream/user/refresh/token")
    Object refreshToken(Continuation<BaseResp<RefreshTokenInfo>> continuation);
    @POST("/v1/stream/user/send/code")
    Object getCode(@Body Map<String, Object> params, Continuation<BaseResp<Object>> continuation);

    @POST("/v1/stream/user/reset/pwd")
    Object changePassword(@Body Map<String, Object> params, Continuation<BaseResp<Object>> continuation);

    @POST("/v1/stream/user/cancel")
    Object userCancel(@Body Map<String, Object> params, Continuation<BaseResp<LogoutStateInfo>> continuation);

    @POST("/v1/stream/smc/device/sn/escalation/log")
    Object logReporting(@Body Map<String, Object> params, Continuation<BaseResp<Object>> continuation);

    /**
     * Companion holder that exposes the request builder singleton on the interface.
     */
    ApiRequestBuilder Companion = ApiRequestBuilder.$$INSTANCE;

    //二维码登录
    @POST("/v1/stream/user/qrcode/login")
    Object scanCodeLogin(@Body Map<String, Object> params, Continuation<BaseResp<Object>> continuation);

    //更新二维码状态
    @POST("/v1/stream/user/qrcode/sp")
    Object updateQRCodeStatus(@Body Map<String, Object> params, Continuation<BaseResp<Object>> continuation);

    //请求rtmp的push地址
    @POST("/v1/livebus/liveinit")
    Object requestPublishRtmp(@Body Map<String, Object> params, Continuation<BaseResp<RespLiveInit>> continuation);

    //通知CloudAPI开始直播
    @POST("/v1/livebus/livestart")
    Object startLive(@Body Map<String, Object> params, Continuation<BaseResp<Object>> continuation);

    //app/version/info
    @POST("/v1/stream/app/version/info")
    Object getAppVersionInfo(@Body Map<String, Object> params, Continuation<BaseResp<AppVersion>> continuation);

    //omc固件版本查询
    @POST("/v1/stream/omc/ota/version/down")
    Object getFirmwareVersion(@Body Map<String, Object> params, Continuation<BaseResp<FirmwareVersion>> continuation);
}
