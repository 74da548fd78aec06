/*
 * Provides a debug screen for trying out the injected TwitchPlatform. The login button runs its
 * login flow with this activity as the context. The RTMP button requests an RTMP URL and logs it.
 * initData asks for the user name. Every platform call runs in a coroutine on lifecycleScope, so
 * it is cancelled when the activity is destroyed. Clicks go through ViewEx's debounce listener.
 */
package com.pelberex.studio.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelberex.platform.twitch.TwitchPlatform
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivityTwitchTestBinding
import com.pelberex.studio.utils.ViewEx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.lifecycle.lifecycleScope

@AndroidEntryPoint
class TwitchTestActivity : BaseActivity<ActivityTwitchTestBinding>() {

    @Inject
    lateinit var twitchPlatform: TwitchPlatform

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TwitchTestActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(ViewEx) {
            viewBinding.btnLogin.setOnClickDebounce {
                login()
            }
        }
        with(ViewEx) {
            viewBinding.btnRtmp.setOnClickDebounce {
                lifecycleScope.launch {
                    val rtmpUrl = twitchPlatform.requestRtmpUrl("", null)
                    Timber.d("rtmp : $rtmpUrl")
                }
            }
        }
    }

    private fun login() {
        lifecycleScope.launch {
            // Any failure from login is caught here and only printed, so a failed login does not
            // crash the activity.
            runCatching {
                twitchPlatform.login(this@TwitchTestActivity)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            twitchPlatform.getUserName()
        }
    }
}
