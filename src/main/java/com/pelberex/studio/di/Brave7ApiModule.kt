/*
 * Builds the Retrofit DeviceApi for the device's HTTP interface. It then assembles a
 * HisiWifiRepository from that API, the download API and a HostInterceptor. Neither provider is
 * scoped, so each injection builds new instances.
 */
package com.pelberex.studio.di

import android.content.Context
import com.pelberex.studio.repository.HisiWifiRepository
import com.pelberex.studio.repository.api.DeviceApi
import com.pelberex.studio.repository.api.FileDownloadApi
import com.pelberex.studio.repository.http.HostInterceptor
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object Brave7ApiModule {

    @Provides
    fun provideBrave7Api(okHttpClient: OkHttpClient): DeviceApi {
        // ScalarsConverterFactory means DeviceApi bodies travel as plain strings and primitives,
        // not parsed JSON. The base URL is a fixed private-network host.
        return Retrofit.Builder().client(okHttpClient).baseUrl("http://192.168.4.176").addConverterFactory(ScalarsConverterFactory.create()).build().create(
                DeviceApi::class.java)
    }

    @Provides
    fun provideBrave7Repository(
        @ApplicationContext context: Context,
        api: DeviceApi,
        downloadApi: FileDownloadApi,
        hostInterceptor: HostInterceptor
    ): HisiWifiRepository {
        return HisiWifiRepository(context, api, downloadApi, hostInterceptor)
    }
}
