package com.pelberex.studio.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelberex.studio.AppConfig
import com.pelberex.studio.R
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.LiveTutorialActivityBinding
import com.pelberex.studio.ui.WebViewActivity

class LiveTutorialActivity : BaseActivity<LiveTutorialActivityBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Uses the caller's context directly, so a non-activity context would need its own
            // task flag.
            context.startActivity(Intent(context, LiveTutorialActivity::class.java))
        }
    }

    /**
     * Returning true opts this screen into the base class's status bar fitting.
     */
    override fun fitStateBar(): Boolean {
        return true
    }

    /**
     * Only the third tutorial passes a title; the other two pass an empty string to the web view
     * screen.
     */
    override fun initView(bundle: Bundle?) {
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvTutorial1.setOnClickListener {
            WebViewActivity.start(this, AppConfig.littleRedBookTutorialUrl, "")
        }
        viewBinding.tvTutorial2.setOnClickListener {
            WebViewActivity.start(this, AppConfig.channelsTutorialUrl, "")
        }
        viewBinding.tvTutorial3.setOnClickListener {
            WebViewActivity.start(this, AppConfig.newbieTutorialUrl, getString(R.string.s333))
        }
    }

    override fun initData() {
    }
}
