/*
 * Declares the cloud calls for account, login, live streaming, version checks and log reporting as
 * Retrofit suspend functions. Every call is a POST whose answer arrives inside a BaseResp
 * envelope. Callers pass the JSON body as a map, which buildReqBody can assemble, and read the
 * envelope's code before using its data.
 */
package com.pelberex.studio.repository.api

import com.pelberex.studio.model.response.AppVersion
import com.pelberex.studio.model.response.BaseResp
import com.pelberex.studio.model.response.FirmwareVersion
import com.pelberex.studio.model.response.RespLiveInit
import com.pelberex.studio.model.user.LoginInfo
import com.pelberex.studio.model.user.LogoutStateInfo
import com.pelberex.studio.model.user.RefreshTokenInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface CloudApi {

    /**
     * Sends no body. The leading slash makes Retrofit resolve each path from the root of the base
     * URL's host, dropping any path the base URL carries.
     */
    @POST("/v1/stream/user/info")
    suspend fun getUserInfo(): BaseResp<LoginInfo>

    @POST("/v1/stream/user/check/code/login")
    suspend fun verificationCodeLogin(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<LoginInfo>

    @POST("/v1/stream/user/login")
    suspend fun passwordLogin(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<LoginInfo>

    /**
     * Like getUserInfo this call has no body, and its payload is a RefreshTokenInfo inside the
     * envelope.
     */
    @POST("/v1/stream/user/refresh/token")
    suspend fun refreshToken(): BaseResp<RefreshTokenInfo>
    /**
     * Here and in several calls below data is typed Any, so the caller gets no typed payload and
     * works from code and msg.
     */
    @POST("/v1/stream/user/send/code")
    suspend fun getCode(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("/v1/stream/user/reset/pwd")
    suspend fun changePassword(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * Unlike the other account calls that answer with BaseResp<Any>, this one returns a
     * LogoutStateInfo payload.
     */
    @POST("/v1/stream/user/cancel")
    suspend fun userCancel(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<LogoutStateInfo>

    @POST("/v1/stream/smc/device/sn/escalation/log")
    suspend fun logReporting(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * Companion that exposes the request builder on the interface.
     */
    companion object {
        // Hands the action, hwId and optional block to ApiRequestBuilder. The block takes the
        // request HashMap as its receiver, and null passes no block.
        fun buildReqBody(action: String, hwId: String, block: (HashMap<String, Any>.() -> Unit)? = null) =
            ApiRequestBuilder.buildReqBody(action, hwId, block)
    }

    //二维码登录
    @POST("/v1/stream/user/qrcode/login")
    suspend fun scanCodeLogin(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    //更新二维码状态
    @POST("/v1/stream/user/qrcode/sp")
    suspend fun updateQRCodeStatus(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    //请求rtmp的push地址
    @POST("/v1/livebus/liveinit")
    suspend fun requestPublishRtmp(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<RespLiveInit>

    //通知CloudAPI开始直播
    @POST("/v1/livebus/livestart")
    suspend fun startLive(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    //app/version/info
    @POST("/v1/stream/app/version/info")
    suspend fun getAppVersionInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<AppVersion>

    //omc固件版本查询
    @POST("/v1/stream/omc/ota/version/down")
    suspend fun getFirmwareVersion(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<FirmwareVersion>
}
