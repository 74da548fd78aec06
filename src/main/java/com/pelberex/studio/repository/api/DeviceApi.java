package com.pelberex.studio.repository.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * HTTP CGI endpoints on the device; the query keys start with a dash because the CGI expects them
 * that way, and most replies come back as raw strings for the caller to parse.
 */
public interface DeviceApi {
    DeviceApiCompanion Companion = DeviceApiCompanion.$$INSTANCE;
    String HOST = "http://192.168.4.176";

    @GET
    @Streaming
    Object download(@Url String filePath, Continuation<? super ResponseBody> continuation);
    /**
     * Two upload forms go to the same path: a raw body, or a single multipart part.
     */
    @POST("/sd")
    Object upload(@Body RequestBody body, Continuation<? super String> continuation);
    @Multipart
    @POST("/sd")
    Object upload(@Part MultipartBody.Part body, Continuation<? super String> continuation);

    //1 getdeviceattr
    @GET("/cgi-bin/hisnet/getdeviceattr.cgi")
    Object getDeviceInfo(Continuation<? super String> continuation);

    /**
     * The Wi-Fi credentials and the RTMP address travel as query parameters of a GET request.
     */
    @GET("/cgi-bin/hisnet/setrtmpurl.cgi")
    Object setRtmpUrl(@Query("-ssid") String ssid, @Query("-psw") String psw,
                               @Query("-rtmpAddr") String rtmpAddr, @Query("-type") int type,
                               Continuation<? super Unit> continuation);

    @GET("/cgi-bin/hisnet/getworkmode.cgi")
    Object getWorkMode(Continuation<? super String> continuation);

    /**
     * The file list is requested as a start–end index window, so a caller pages through it by
     * moving both bounds.
     */
    @GET("/cgi-bin/hisnet/getfilelist.cgi")
    Object getMediaFileList(@Query("-start") int start, @Query("-end") int end,
                            Continuation<? super String> continuation);

    @GET("/cgi-bin/hisnet/getfileinfo.cgi")
    Object getMediaFileInfo(@Query("-name") String name, Continuation<? super String> continuation);

    @GET("/cgi-bin/hisnet/deletefile.cgi")
    Object deleteFile(@Query("-name") String name, Continuation<? super String> continuation);

    //3 workModeCmd
    @GET("/cgi-bin/hisnet/workmodecmd.cgi")
    Object workModeCmd(@Query("-cmd") String cmd, Continuation<? super String> continuation);

    //4 setworkmodeparam
    @GET("/cgi-bin/hisnet/setworkmodeparam.cgi")
    Object setWorkModeParam(@Query("-workmode") String workmode, @Query("-type") String param, @Query("-value") String permissions, Continuation<? super String> continuation);

    //5 getworkmodeparamcapability
    @GET("/cgi-bin/hisnet/getworkmodeparamcapability.cgi")
    Object getWorkModeParamCapability(@Query("-workmode") String commit, @Query("-type") String param, Continuation<? super String> continuation);

    //6 checkupgradepktinfo.cgi
    @GET("/cgi-bin/hisnet/checkupgradepktinfo.cgi")
    Object updateFw(@Query("-model") String model, @Query("-softversion") String version, @Query("-pktlen") long fileLen, Continuation<? super String> continuation);

    /**
     * Reads the current value for a type, as opposed to the capability query, which lists the
     * allowed values.
     */
    @GET("/cgi-bin/hisnet/getworkmodeparam.cgi")
    Object getWorkModeParams(@Query("-workmode") String workmode, @Query("-type") String params, Continuation<? super String> continuation);
}
