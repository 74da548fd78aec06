/*
 * Declares one streaming GET whose address is passed through @Url. The caller reads and closes the
 * returned body.
 */
package com.pelberex.studio.repository.api

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {
    companion object {
        const val HOST = "http://127.0.0.1"
    }

    @GET
    @Streaming
    suspend fun download(@Url filePath: String): ResponseBody
}
