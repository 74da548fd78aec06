/*
 * Hilt module installed in the singleton component that builds one instance of each live platform
 * and of the two Retrofit APIs they depend on. The Twitch and Kuaishou APIs share the injected
 * OkHttpClient and a Moshi converter but have separate base URLs. TwitchPlatform receives
 * TwitchApi, and KwaiLivePlatform receives KwaiAPi plus the Application. The entry point is
 * fetched from the application context so code that is not injected, such as the id lookup
 * extension, can reach the platforms.
 */
package app.platform

import android.app.Application
import android.content.Context
import com.pelberex.platform.douyin.DouyinPlatform
import com.pelberex.platform.facebook.FaceBookPlatform
import com.pelberex.platform.kuaishou.KwaiAPi
import com.pelberex.platform.kuaishou.KwaiLivePlatform
import com.pelberex.platform.twitch.TwitchApi
import com.pelberex.platform.twitch.TwitchPlatform
import com.pelberex.platform.youtube.YoutubePlatform
import com.pelberex.platform.di.LivePlatformEntryPoint
import retrofit2.converter.moshi.MoshiConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PlatformModule {
    @Provides
    @Singleton
    fun provideTwitchApi(okHttpClient: OkHttpClient): TwitchApi {
        // The base URL is only the host, so Retrofit resolves each endpoint path declared in
        // TwitchApi against this host.
        return Retrofit.Builder()
            .baseUrl("https://id.twitch.tv")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(TwitchApi::class.java)
    }
    
    @Provides
    @Singleton
    fun provideKwaiApi(okHttpClient: OkHttpClient): KwaiAPi {
        // This is built the same way as the Twitch API, so both APIs share one OkHttpClient but
        // each gets its own Retrofit instance.
        return Retrofit.Builder()
            .baseUrl("https://open.kuaishou.com")
            .client(okHttpClient)
            .addConverterFactory(
                MoshiConverterFactory.create()
            )
            .build()
            .create(KwaiAPi::class.java)
    }

    @Provides
    @Singleton
    fun provideLivePlatformEntryPoint(
        @ApplicationContext context: Context
    ): LivePlatformEntryPoint {
        // Passing the application context makes EntryPoints.get look up the singleton component,
        // which is the component this module is installed in.
        return EntryPoints.get(context, LivePlatformEntryPoint::class.java)
    }

    /**
     * Douyin and Kuaishou are the only platforms that take the Application, while the YouTube and
     * Facebook platforms are built with no arguments.
     */
    @Provides
    @Singleton
    fun provideDouyinPlatform(
        application: Application
    ): DouyinPlatform {
        return DouyinPlatform(application)
    }

    @Provides
    @Singleton
    fun provideYoutubePlatform(): YoutubePlatform {
        return YoutubePlatform()
    }

    @Provides
    @Singleton
    fun provideTwitchPlatform(twitchApi: TwitchApi): TwitchPlatform {
        return TwitchPlatform(twitchApi)
    }
    @Provides
    @Singleton
    fun provideFacebookPlatform(): FaceBookPlatform {
        return FaceBookPlatform()
    }

    @Provides
    @Singleton
    fun provideKwaiLivePlatform (
        application: Application,
        kwaiAPi: KwaiAPi
    ): KwaiLivePlatform {
        return KwaiLivePlatform(application, kwaiAPi)
    }

}
