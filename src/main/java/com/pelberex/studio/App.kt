/*
 * Process-wide startup for the app: onCreate sets the static context and chooses baseCountry, then
 * initializes MMKV, TokenManager (with the Hilt-injected CloudApi), language handling, a
 * locale-change receiver, the third-party SDKs, video-player settings, logging and Wi-Fi.
 * MMKV.initialize runs before the steps that read the first-launch flag through MmkvHolder. The
 * flag (AppConfig.KEY_FIRST, defaulting to true) is cleared by SplashActivity after consent. Until
 * then, the locale receiver and the DouYin initialization here are skipped, unless the stored
 * agreement already allows it.
 */
package com.pelberex.studio

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Looper
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.pelberex.studio.di.TokenManager
import com.pelberex.studio.repository.api.CloudApi
import com.pelberex.studio.utils.DouYinInitializer
import com.pelberex.studio.utils.FileLoggingTree
import com.pelberex.studio.utils.LogUtils
import com.pelberex.studio.utils.PrivacyAgreementStore
import com.pelberex.studio.utils.ServiceInitializer
import com.pelberex.studio.utils.WifiConnector
import com.hjq.language.MultiLanguages
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import com.pelberex.studio.storage.MmkvHolder
import timber.log.Timber
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App(), ImageLoaderFactory {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        // 基线国家
        var baseCountry: String = "domestic"
    }

    /**
     * Hilt fills this during super.onCreate() of the generated base class, so TokenManager.init
     * must stay after that call.
     */
    @Inject
    lateinit var refreshTokenApi: CloudApi

    /**
     * 获取系统属性
     */
    private fun getSystemProperty(key: String): String {
        // Runs the shell command getprop and returns the first line of its output. Any exception
        // is printed and turned into an empty string, which later matches neither sales code.
        return try {
            val process = Runtime.getRuntime().exec("getprop $key")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            reader.readLine()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @SuppressLint("CheckResult")
    private fun initSDK() {
        val isAgree = PrivacyAgreementStore.getInstance(this).hasAgreePrivacyAgreement()
        val isFirstLaunch = MmkvHolder.mmkv.decodeBool(AppConfig.KEY_FIRST, true)
        //如果同意了协议或者不是第一次打开App，并且当前在主线程，则异步初始化
        if ((isAgree || !isFirstLaunch) && isMainThread()) {
            Thread(Runnable {
                DouYinInitializer.init(this@App)
            }).start()
        }

    }


    private fun isChineseSamsungDevice(): Boolean {
        val salesCode = getSystemProperty("ro.csc.sales_code")
        // For example, a sales code of "CHC" makes this true and baseCountry stays "domestic",
        // while "XAR" makes it false and gives "overseas".
        return salesCode.contains("CHN", ignoreCase = true) ||
                salesCode.contains("CHC", ignoreCase = true)
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    private fun registerChangeLangeReceiver() {
        val isFirst = MmkvHolder.mmkv.decodeBool(AppConfig.KEY_FIRST, true)
        // On a first launch the receiver is not registered at all, so locale changes then leave
        // the app's language untouched.
        if (!isFirst) {
            val change = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    MultiLanguages.clearAppLanguage(context)
                    // An Application context can only start activities with
                    // FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK also drops the existing activity stack,
                    // so MainActivity restarts under the system language just reset above.
                    startActivity(Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_LOCALE_CHANGED)
            }
            registerReceiver(change, filter)
        }
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context so that resources resolve in the language MultiLanguages has
        // stored, before any other code reads them.
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components {
                // From API 28 on, Coil's ImageDecoder-based decoder handles animated images, while
                // older versions fall back to GifDecoder. SVG support is added in both cases.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                add(SvgDecoder.Factory())
            }
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        LogUtils.logInit(false)
        // Only Samsung devices can change baseCountry; every other brand keeps the default
        // "domestic".
        if (Build.BRAND == "samsung") {
            baseCountry = if (isChineseSamsungDevice()) {
                "domestic"
            } else {
                "overseas"
            }
        }
        MMKV.initialize(this)
        TokenManager.init(refreshTokenApi)
        MultiLanguages.init(this)
        registerChangeLangeReceiver()
        initSDK()
        ServiceInitializer.getInstance().init(this)
        GSYVideoType.enableMediaCodec()
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_INFO)
        Timber.plant(Timber.DebugTree())
        // Both trees are planted, so each Timber call goes to logcat and to FileLoggingTree.
        Timber.plant(FileLoggingTree())
        WifiConnector.initialize(this)
    }
}
