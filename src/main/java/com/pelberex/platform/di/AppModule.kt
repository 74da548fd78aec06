/*
 * Supplies the app-wide live-platform objects to Hilt: two Retrofit clients (KwaiAPi and
 * TwitchApi) built over the injected OkHttpClient, the five platform classes that wrap them or the
 * Application, and an entry point that exposes them. Every provider is @Singleton in
 * SingletonComponent, so each object is created once, on first request, and then reused.
 * TwitchPlatform and KwaiLivePlatform therefore receive the same API instances that the API
 * providers return.
 */
package com.pelberex.platform.di

import android.app.Application
import android.content.Context

import com.pelberex.platform.PlatformConfig
import com.pelberex.platform.douyin.DouyinPlatform
import com.pelberex.platform.facebook.FaceBookPlatform
import com.pelberex.platform.kuaishou.KwaiAPi
import com.pelberex.platform.kuaishou.KwaiLivePlatform
import com.pelberex.platform.twitch.TwitchApi
import com.pelberex.platform.twitch.TwitchPlatform
import com.pelberex.platform.youtube.YoutubePlatform

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideKwaiApi(okHttpClient: OkHttpClient): KwaiAPi {
        // Retrofit needs a base URL even though KwaiAPi calls may carry their own; requests share
        // the injected OkHttpClient, reach PlatformConfig.hostUrl when it is set, and decode JSON
        // with Moshi (its Kotlin adapter reads the Kotlin entities).
        return Retrofit.Builder()
            .client(okHttpClient.newBuilder().addInterceptor(PlatformConfig.hostInterceptor).build())
            .baseUrl("https://open.kuaishou.com")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(KwaiAPi::class.java)
    }

    /**
     * Hilt resolves KwaiAPi from provideKwaiApi above, so this platform shares that single
     * Retrofit proxy.
     */
    @Provides
    @Singleton
    fun provideKwaiLivePlatform(application: Application, kwaiAPi: KwaiAPi) = KwaiLivePlatform(application, kwaiAPi)

    @Provides
    @Singleton
    fun provideDouyinPlatform(application: Application) = DouyinPlatform(application)

    @Provides
    @Singleton
    fun provideYoutubePlatform() = YoutubePlatform()

    @Provides
    @Singleton
    fun provideFacebookPlatform() = FaceBookPlatform()

    /**
     * TwitchApi comes from provideTwitchApi below; the order of providers inside the module does
     * not matter to Hilt.
     */
    @Provides
    @Singleton
    fun provideTwitchPlatform(twitchApi: TwitchApi) = TwitchPlatform(twitchApi)

    @Provides
    @Singleton
    fun provideTwitchApi(okHttpClient: OkHttpClient): TwitchApi {
        // Same chain as provideKwaiApi: newBuilder keeps the injected client's connection pool and
        // dispatcher, and adds the host interceptor only for this API.
        return Retrofit.Builder()
            .client(okHttpClient.newBuilder().addInterceptor(PlatformConfig.hostInterceptor).build())
            .baseUrl(TwitchApi.HOST)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(TwitchApi::class.java)
    }

    /**
     * Lets code that Hilt does not inject reach the platform singletons by looking up the entry
     * point on the application component.
     */
    @Provides
    @Singleton
    fun provideLivePlatformEntryPoint(@ApplicationContext context: Context): LivePlatformEntryPoint =
        EntryPoints.get(context, LivePlatformEntryPoint::class.java)
}
