package com.pelberex.studio.ui.live.popup

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

/**
 * Watches the sign-in page's navigations and ends the popup once a navigation reaches the auth
 * host.
 */
class GoogleAuthWebViewClient(val popup: GoogleAuthPopup) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        Timber.Forest.d("""onPageFinished $url""")
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        Timber.Forest.d("""onPageStarted $url""")
    }

    override fun shouldInterceptRequest(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): WebResourceResponse? {
        // Only logs each request; returning the default response leaves loading unchanged.
        Timber.Forest.d("""shouldInterceptRequest  url = ${webResourceRequest?.url}""")
        return super.shouldInterceptRequest(webView, webResourceRequest)
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): Boolean {
        webResourceRequest?.url?.let { webUrl ->
            Timber.Forest.d("shouldOverrideUrlLoading ${webResourceRequest.url?.host} " + "url = ${webResourceRequest.url}")
            // Matching is on host alone, so any path or query on this host ends the flow.
            if (webUrl.host == "auth.vendor.example") {
                val authCode = webUrl.getQueryParameter("code")
                Timber.Forest.d("""authCode $authCode""")
                // The callback fires only when a "code" query parameter is present; a redirect
                // without one still closes the popup.
                authCode?.let {
                    //下传authCode到入口
                    popup.authCodeCallback.invoke(authCode)
                }
                //关闭popup
                popup.dismiss()
                // Returning true stops the WebView from loading the redirect page itself.
                return true
            }
        }
        // Navigations to any other host are left to the default handling.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
    }
}
