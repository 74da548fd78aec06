/*
 * Retrofit interface to the device's CGI endpoints for device info, work mode, media files, mode
 * parameters, firmware checks and stream setup, plus upload and download. Every query name carries
 * a leading dash. All calls but download and setRtmpUrl return the reply as raw text, which the
 * caller must parse. The capability, get and set parameter calls take the same workmode and type
 * pair.
 */
package com.pelberex.studio.repository.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface HisiApi {

    @GET("/cgi-bin/hisnet/getdeviceattr.cgi")
    suspend fun getDeviceInfo(): String

    @GET("/cgi-bin/hisnet/getworkmode.cgi")
    suspend fun getWorkMode(): String

    @GET("/cgi-bin/hisnet/workmodecmd.cgi")
    suspend fun workModeCmd(@Query("-cmd") cmd: String): String

    @GET("/cgi-bin/hisnet/getfilelist.cgi")
    suspend fun getMediaFileList(@Query("-start") start: Int, @Query("-end") end: Int): String

    @GET("/cgi-bin/hisnet/getfileinfo.cgi")
    suspend fun getMediaFileInfo(@Query("-name") name: String): String

    /**
     * An absolute URL overrides the host, and the body is streamed, so the caller must close it.
     */
    @GET
    @Streaming
    suspend fun download(@Url fileUrl: String): ResponseBody

    /**
     * Both overloads post to /sd: this one sends a multipart part, the next sends a raw request
     * body.
     */
    @Multipart
    @POST("/sd")
    suspend fun upload(@Part part: MultipartBody.Part): String

    @POST("/sd")
    suspend fun upload(@Body body: RequestBody): String

    @GET("/cgi-bin/hisnet/deletefile.cgi")
    suspend fun deleteFile(@Query("-name") name: String): String

    @GET("/cgi-bin/hisnet/getworkmodeparamcapability.cgi")
    suspend fun getWorkModeParamCapability(
        @Query("-workmode") workmode: String,
        @Query("-type") type: String
    ): String

    @GET("/cgi-bin/hisnet/getworkmodeparam.cgi")
    suspend fun getWorkModeParams(
        @Query("-workmode") workmode: String,
        @Query("-type") type: String
    ): String

    @GET("/cgi-bin/hisnet/setworkmodeparam.cgi")
    suspend fun setWorkModeParam(
        @Query("-workmode") workmode: String,
        @Query("-type") type: String,
        @Query("-value") value: String
    ): String

    /**
     * Sends only the model, version and package length; no file data travels with this call.
     */
    @GET("/cgi-bin/hisnet/checkupgradepktinfo.cgi")
    suspend fun updateFw(
        @Query("-model") model: String,
        @Query("-softversion") softversion: String,
        @Query("-pktlen") pktlen: Long
    ): String

    /**
     * Returns Unit, so the reply body is discarded and only failures surface as exceptions.
     */
    @GET("/cgi-bin/hisnet/setrtmpurl.cgi")
    suspend fun setRtmpUrl(
        @Query("-ssid") ssid: String,
        @Query("-psw") psw: String,
        @Query("-rtmpAddr") rtmp: String,
        @Query("-type") type: Int
    )

    companion object {
        const val HOST = "http://192.168.4.176"
    }
}
