/*
 * Shows one web page in a WebView with JavaScript on and the app's own page and chrome clients,
 * under a title bar whose back button finishes the activity. The title and address come from the
 * launching intent.
 */
package com.pelberex.studio.ui

import android.content.Context
import android.os.Bundle
import com.pelberex.studio.base.BaseActivity
import com.pelberex.studio.databinding.ActivityWebviewBinding
import com.pelberex.studio.utils.ViewExtensions.setOnClickDebounce

/**
 * Shows one web page (agreement, privacy, tutorials) under the title it is opened with; the extras
 * are the ones WebViewLauncher puts.
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String = "") {
            // Building and starting the intent is left to WebViewLauncher.
            WebViewLauncher.start(context, url, title)
        }
    }

    override fun fitStateBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.ivBack.setOnClickDebounce { finish() }
        // A missing title extra sets the text to null, which shows as an empty title.
        viewBinding.tvTitle.text = intent.getStringExtra("KEY_TITLE")
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.webViewClient = AppWebViewClient()
        viewBinding.webview.webChromeClient = AppWebChromeClient()
        // A missing URL extra makes it load the empty string instead of passing null.
        viewBinding.webview.loadUrl(intent.getStringExtra("URL") ?: "")
    }

    override fun initData() {
    }
}
