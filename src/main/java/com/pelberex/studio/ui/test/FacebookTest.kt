/*
 * Hosts a manual Facebook check: tapping the login area calls requestLiveUrl on a FacebookHelper,
 * and each state string that the helper reports is written into the address text view.
 */
package com.pelberex.studio.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.pelberex.platform.FacebookHelper
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivityFacebookTestBinding
import com.pelberex.studio.utils.ViewEx.setOnClickDebounce
import kotlinx.coroutines.launch

class FacebookTest : BaseActivity<ActivityFacebookTestBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, FacebookTest::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun fitStateBar(): Boolean {
        return true
    }

    /**
     * The helper is created lazily on the first tap, after initView has run. The first callback
     * launches on lifecycleScope, so the text is set on the main thread. The other two callbacks
     * do nothing.
     */
    private val loginHelper: FacebookHelper by lazy {
        FacebookHelper(this,
            { state ->
                lifecycleScope.launch {
                    viewBinding.tvAddress.text = state
                }
            },
            { },
            { })
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.clLogin.setOnClickDebounce() {
            loginHelper.requestLiveUrl()
        }
    }

    override fun initData() {

    }
}
