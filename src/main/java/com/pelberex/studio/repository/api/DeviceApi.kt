/*
 * Declares the camera's own HTTP interface. Its CGI GET calls read and set work modes with their
 * parameters and capabilities; list, describe and delete media files; set an RTMP address; and
 * check an upgrade package. Downloading and uploading on /sd are also covered. Arguments travel as
 * query parameters whose names begin with a dash. Every call except download and setRtmpUrl
 * returns the raw response body as a String for the caller to parse.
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

interface DeviceApi {
    companion object {
        const val HOST = "http://192.168.4.176"
    }

    @GET
    @Streaming
    suspend fun download(@Url filePath: String): ResponseBody
    /**
     * Two overloads post to the same /sd path: this one sends a raw body, and the next sends a
     * single multipart part.
     */
    @POST("/sd")
    suspend fun upload(@Body body: RequestBody): String
    @Multipart
    @POST("/sd")
    suspend fun upload(@Part body: MultipartBody.Part): String

    //1 getdeviceattr
    @GET("/cgi-bin/hisnet/getdeviceattr.cgi")
    suspend fun getDeviceInfo(): String

    /**
     * Returns Unit, so the reply body is not read for a result. A non-2xx status still makes the
     * suspend call throw.
     */
    @GET("/cgi-bin/hisnet/setrtmpurl.cgi")
    suspend fun setRtmpUrl(@Query("-ssid") ssid: String, @Query("-psw") psw: String,
                           @Query("-rtmpAddr") rtmpAddr: String, @Query("-type") type: Int)

    @GET("/cgi-bin/hisnet/getworkmode.cgi")
    suspend fun getWorkMode(): String

    /**
     * start and end pick the slice of the device's file list that comes back.
     */
    @GET("/cgi-bin/hisnet/getfilelist.cgi")
    suspend fun getMediaFileList(@Query("-start") start: Int, @Query("-end") end: Int): String

    @GET("/cgi-bin/hisnet/getfileinfo.cgi")
    suspend fun getMediaFileInfo(@Query("-name") name: String): String

    @GET("/cgi-bin/hisnet/deletefile.cgi")
    suspend fun deleteFile(@Query("-name") name: String): String

    //3 workModeCmd
    @GET("/cgi-bin/hisnet/workmodecmd.cgi")
    suspend fun workModeCmd(@Query("-cmd") cmd: String): String

    //4 setworkmodeparam
    @GET("/cgi-bin/hisnet/setworkmodeparam.cgi")
    suspend fun setWorkModeParam(@Query("-workmode") workmode: String, @Query("-type") type: String, @Query("-value") value: String): String

    //5 getworkmodeparamcapability
    @GET("/cgi-bin/hisnet/getworkmodeparamcapability.cgi")
    suspend fun getWorkModeParamCapability(@Query("-workmode") workmode: String, @Query("-type") type: String): String

    //6 checkupgradepktinfo.cgi
    @GET("/cgi-bin/hisnet/checkupgradepktinfo.cgi")
    suspend fun updateFw(@Query("-model") model: String, @Query("-softversion") version: String, @Query("-pktlen") fileLen: Long): String

    @GET("/cgi-bin/hisnet/getworkmodeparam.cgi")
    suspend fun getWorkModeParams(@Query("-workmode") workmode: String, @Query("-type") params: String): String
}
