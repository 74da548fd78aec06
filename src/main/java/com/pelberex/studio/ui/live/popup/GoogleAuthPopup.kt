/*
 * Shows a sign-in page in a full-screen WebView popup and reports the outcome. The WebView client
 * is built with this popup and can reach authCodeCallback, which marks the code as received before
 * passing it on. onDismiss reads that mark to decide whether the dismiss callback runs, then
 * destroys the WebView.
 */
package com.pelberex.studio.ui.live.popup

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.pelberex.studio.LayoutIds
import com.pelberex.studio.databinding.PopGoogleAuthBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import timber.log.Timber

/**
 * Full-screen WebView popup for a sign-in page; the code is delivered through onCode,
 * and onDismissCallback runs only when the popup closes without one.
 */
class GoogleAuthPopup(
    context: Context,
    private val targetUrl: String,
    onCode: (code: String) -> Unit,
    private val onShowCallback: () -> Unit = {},
    private val onDismissCallback: () -> Unit = {},
) : FullScreenPopupView(context) {

    // Stays false until authCodeCallback runs, and is read only in onDismiss.
    private var codeReceived = false

    internal val authCodeCallback: (code: String) -> Unit = {
        codeReceived = true
        onCode(it)
    }

    val viewBinding: PopGoogleAuthBinding by lazy { PopGoogleAuthBinding.bind(popupImplView) }

    private val mWebChromeClient: LiveWebChromeClient by lazy { LiveWebChromeClient() }
    private val mWebClient: GoogleAuthWebViewClient by lazy { GoogleAuthWebViewClient(this) }

    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_google_auth
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            // Everything is configured before loadUrl, so the first request already uses these
            // settings; third-party cookies are refused and nothing is cached.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, false)
            webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            webview.settings.allowFileAccess = false
            webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webview.settings.javaScriptEnabled = true
            webview.settings.loadWithOverviewMode = true
            webview.settings.useWideViewPort = true
            webview.webChromeClient = mWebChromeClient
            webview.webViewClient = mWebClient
            // Replaces the WebView's default user agent with the platform's http.agent system
            // property.
            webview.settings.userAgentString = System.getProperty("http.agent")
            Timber.d("url $targetUrl")
            webview.loadUrl(targetUrl)
        }
    }

    override fun onShow() {
        super.onShow()
        onShowCallback()
    }

    override fun onDismiss() {
        super.onDismiss()
        if (!codeReceived) onDismissCallback()
        viewBinding.apply {
            webview.destroy()
        }
    }
}
