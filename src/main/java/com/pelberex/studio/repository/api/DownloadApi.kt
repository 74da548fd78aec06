/*
 * Streams a file from a full URL passed per call; the caller reads and closes the unbuffered body.
 */
package com.pelberex.studio.repository.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @GET
    @Streaming
    suspend fun download(@Url fileUrl: String): ResponseBody

    companion object {
        const val HOST = "http://127.0.0.1"
    }
}
