package com.pelberex.platform

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pelberex.platform.entity.kwai.LiveState

/** The loading popup shown while a platform opens its sign-in; one at a time. */
private var loadingPopup: BasePopupView? = null

interface ILivePlatform {
    suspend fun isLogin(): Boolean
    suspend fun getUserName(): String?
    suspend fun login(activity: FragmentActivity): Boolean
    suspend fun requestRtmpUrl(title: String?, coverFile: Uri?): String?
    /**
     * Platforms that do not override this report state 1 with a not-implemented message.
     */
    suspend fun getLiveState(): LiveState =
        LiveState(LiveState.STATE_UN_START, "该平台尚未实现状态检查")

    suspend fun stopLive(): Boolean

    suspend fun logout()

    fun showLoading(context: Context) {
        loadingPopup = XPopup.Builder(context).asLoading().show()
    }

    fun hideLoading() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    /**
     * Logs in; success is judged by whether a user name can be read afterwards, not by isLogin().
     */
    suspend fun loginOrStart(activity: FragmentActivity, app: Application): Boolean {
        login(activity)
        return getUserName() != null
    }

    /**
     * Logs out, then logs in again so another account can be chosen.
     */
    suspend fun changeAccount(app: Application, activity: FragmentActivity): Boolean {
        logout()
        return loginOrStart(activity, app)
    }

    /**
     * Platform keys; CUSTOM uses "rtmp" rather than a platform name.
     */
    companion object {
        const val KUAISHOU = "kuaishou"//中文名：快手
        const val DOUYIN = "douyin"//中文名：抖音
        const val HUYA = "huya"//中文名：虎牙
        const val SHIPINHAO = "shipinhao"//中文名：视频号
        const val TWITCH = "twitch"//中文名： twitch•♂
        const val YOUTUBE = "youtube"//中文名：油管
        const val FACEBOOK = "facebook"//中文名：脸书
        const val CUSTOM = "rtmp"// 自定义rtmp
    }
}
