/*
 * Builds the HTTP stack: the cloud CloudApi over Moshi, three OkHttpClient variants and the
 * download API. The cloud client runs PelberexInterceptor and pretty-prints full bodies through
 * PrettyJsonHttpLogger. The default client logs bodies through HttpLogger. The device client
 * passes requests through a HostInterceptor and then that interceptor's own logging interceptor.
 * Only the download API is @Singleton; every other provider builds a new instance on each
 * injection.
 */
package com.pelberex.studio.di

import com.pelberex.studio.App
import com.pelberex.studio.BuildConfig
import com.pelberex.studio.repository.api.CloudApi
import com.pelberex.studio.repository.api.FileDownloadApi
import com.pelberex.studio.repository.http.PelberexInterceptor
import com.pelberex.studio.repository.http.HostInterceptor
import com.pelberex.studio.repository.http.HttpLogger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
object NetworkClientModule {

    @Provides
    fun providePelberexLiveApi(okHttpClient: OkHttpClient): CloudApi {
        // The host is chosen when the API is created, so changing baseCountry later does not
        // affect an existing instance. Runs and tests set pelberex.cloud.url to the stand-in server.
        return Retrofit.Builder().client(okHttpClient)
            .baseUrl(System.getProperty("pelberex.cloud.url") ?: if (App.baseCountry == "domestic") BuildConfig.URL_HOST_HTTPS_DOMESTIC else BuildConfig.URL_HOST_HTTPS_OVERSEAS)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())).build().create(CloudApi::class.java)
    }

    @Provides
    fun providePelberexOkhttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Added as a network interceptor, so it logs the request after PelberexInterceptor, which
        // runs first as an application interceptor.
        val loggingInterceptor = HttpLoggingInterceptor(PrettyJsonHttpLogger())
        // BODY level is what feeds request and response body lines to PrettyJsonHttpLogger; at a
        // lower level it would receive no JSON lines to format.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addNetworkInterceptor(loggingInterceptor)
        builder.addInterceptor(PelberexInterceptor())
        return builder.build()
    }

    @Provides
    fun provideDefaultOkhttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return builder.addInterceptor(loggingInterceptor).build()
    }

    @Provides
    fun provideDeviceOkhttpClient(hostInterceptor: HostInterceptor): OkHttpClient {
        // Interceptors run in the order added, so the logging interceptor sees each request after
        // hostInterceptor has processed it.
        return OkHttpClient.Builder().addInterceptor(hostInterceptor).addInterceptor(hostInterceptor.loggingInterceptor).build()
    }

    @Provides
    @Singleton
    fun provideDownloadApi(): FileDownloadApi {
        // Uses a bare client with neither the Pelberex nor a logging interceptor, and only
        // Retrofit's built-in converters, so download bodies are neither logged nor parsed.
        return Retrofit.Builder().client(OkHttpClient.Builder().build()).baseUrl("http://127.0.0.1").build().create(FileDownloadApi::class.java)
    }

    @Provides
    fun provideHostInterceptor(): HostInterceptor {
        // Unscoped, so each injection point, such as the device client and HisiWifiRepository,
        // receives its own HostInterceptor.
        return HostInterceptor()
    }

}
