package com.pelberex.studio.repository.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Streaming GET with a full URL passed per call, so the base host is overridden.
 */
public interface FileDownloadApi {
    FileDownloadApiCompanion Companion = FileDownloadApiCompanion.$$INSTANCE;
    String HOST = "http://127.0.0.1";

    /**
     * Streaming stops Retrofit from buffering the whole body in memory, so large files can be read
     * incrementally.
     */
    @GET
    @Streaming
    Object download(@Url String filePath, Continuation<? super ResponseBody> continuation);
}
