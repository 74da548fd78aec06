/*
 * Retrofit interface to the live back end: requesting a publish address, starting a live session
 * and fetching firmware version data, each reply wrapped in BaseResp. Request bodies are plain
 * maps built by buildReqBody.
 */
package com.pelberex.studio.repository.api

import com.pelberex.studio.model.response.BaseResp
import com.pelberex.studio.model.response.FirmwareVersion
import com.pelberex.studio.model.response.RespLiveInit
import kotlin.collections.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

interface PelberexLiveApi {
    // 初始化推流，然后get 到 推流地址
    @POST("/v1/livebus/liveinit")
    suspend fun requestPublishRtmp(@Body body: Map<String, Any>): BaseResp<RespLiveInit>

    @POST("/v1/livebus/livestart")
    suspend fun startLive(@Body body: Map<String, Any>): BaseResp<Any>

    // 升级固件
    @POST("/v1/stream/omc/ota/version/down")
    suspend fun getFirmwareVersion(@Body body: Map<String, Any>): BaseResp<FirmwareVersion>

    companion object {
        const val HOST = "http://api.example/"
        // Fills the shared fields first, then runs builder on the same map, so builder can add
        // fields or replace defaults; time is Unix seconds as text, e.g. 1700000123456 ms gives
        // "1700000123".
        fun buildReqBody(
            action: String, hwId: String, builder: ((HashMap<String, Any>) -> Unit)? = null
        ): HashMap<String, Any> {
            val body = hashMapOf<String, Any>(
                "action" to action,
                "hwid" to hwId,
                "signature" to "YOUR_SIGNATURE",
                "time" to "${System.currentTimeMillis() / 1000}",
                "app" to "PelberexStudio",
                "version" to "1.2.27"
            )
            builder?.invoke(body)
            return body;
        }
    }
}
