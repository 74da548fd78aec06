/*
 * Builds the HTTP stack for Hilt: two OkHttpClient bindings and two Retrofit API interfaces. One
 * client is unqualified and the other is bound under the DeviceOkHttpClient qualifier. The
 * unqualified client logs full bodies through TimberLogger, and it is the one injected into
 * PelberexLiveApi. The qualified client sends every request through HostInterceptor and then that
 * interceptor's own logging interceptor. DownloadApi is built on a separate bare client, with no
 * converter factory.
 */
package com.pelberex.studio.di

import com.pelberex.studio.repository.api.PelberexLiveApi
import com.pelberex.studio.repository.api.DownloadApi
import com.pelberex.studio.repository.http.HostInterceptor
import com.pelberex.studio.repository.http.TimberLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object HttpModule {

    /**
     * Qualifier for the device client; BINARY retention keeps it in class files but not visible to
     * runtime reflection.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DeviceOkHttpClient

    /**
     * Bound under DeviceOkHttpClient so it stays distinct from the default unqualified
     * OkHttpClient in the same component.
     */
    @Singleton
    @Provides
    @DeviceOkHttpClient
    fun provideDeviceOkhttpClient(
        hostInterceptor: HostInterceptor
    ): OkHttpClient {
        // HostInterceptor is added before its logging interceptor, so the logger sees each request
        // after HostInterceptor has handled it.
        return OkHttpClient.Builder()
            .addInterceptor(hostInterceptor)
            .addInterceptor(hostInterceptor.loggingInterceptor)
            .build()
    }

    @Singleton
    @Provides
    fun provideHostInterceptor(): HostInterceptor {
        return HostInterceptor()
    }

    @Singleton
    @Provides
    fun provideDefaultOkhttpClient(
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor(TimberLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            .build()
    }

    @Singleton
    @Provides
    fun provideDownloadApi(): DownloadApi {
        val retrofit =
            Retrofit.Builder().client(OkHttpClient.Builder().build()).baseUrl("http://127.0.0.1")
                .build()
        return retrofit.create(DownloadApi::class.java)
    }

    @Singleton
    @Provides
    fun providePelberexLiveApi(
        okHttpClient: OkHttpClient
    ): PelberexLiveApi {
        val retrofit =
            Retrofit.Builder().client(okHttpClient).baseUrl("http://live.api.example/")
                .addConverterFactory(
                    MoshiConverterFactory.create()
                )
                .build()
        return retrofit.create(PelberexLiveApi::class.java)
    }
}
