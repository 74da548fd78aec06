/*
 * Shows a screen of live-streaming tutorial entries. initView gives the back button and three
 * tutorial views click listeners, each built with this activity and an index from 0 to 3. The
 * companion's static helpers close the screen or open a tutorial URL from AppConfig in
 * WebViewActivity.
 */
package com.pelberex.studio.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelberex.studio.AppConfig
import com.pelberex.studio.R
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.LiveTutorialActivityBinding
import com.pelberex.studio.ui.WebViewActivity

class LiveTutorialActivity : BaseActivity<LiveTutorialActivityBinding>() {

    companion object {
        @JvmStatic
        fun closeTutorial(activity: LiveTutorialActivity, view: View) = activity.finish()

        @JvmStatic
        fun openLittleRedBookTutorial(activity: LiveTutorialActivity, view: View) =
            WebViewActivity.start(activity, AppConfig.littleRedBookTutorialUrl, "")

        @JvmStatic
        fun openChannelsTutorial(activity: LiveTutorialActivity, view: View) =
            WebViewActivity.start(activity, AppConfig.channelsTutorialUrl, "")

        @JvmStatic
        fun openNewbieTutorial(activity: LiveTutorialActivity, view: View) =
            WebViewActivity.start(activity, AppConfig.newbieTutorialUrl, activity.getString(R.string.s333))

        @JvmStatic
        fun start(context: Context) {
            // The Intent carries no extras, so the screen needs no input from the caller.
            context.startActivity(Intent(context, LiveTutorialActivity::class.java))
        }
    }

    override fun fitStateBar(): Boolean {
        return true
    }

    override fun initView(bundle: Bundle?) {
        viewBinding.ivBack.setOnClickListener(LiveTutorialClickListener(this, 0))
        viewBinding.tvTutorial1.setOnClickListener(LiveTutorialClickListener(this, 1))
        viewBinding.tvTutorial2.setOnClickListener(LiveTutorialClickListener(this, 2))
        viewBinding.tvTutorial3.setOnClickListener(LiveTutorialClickListener(this, 3))
    }

    override fun initData() {
    }
}
