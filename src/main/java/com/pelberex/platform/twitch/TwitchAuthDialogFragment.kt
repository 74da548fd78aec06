package com.pelberex.platform.twitch

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.pelberex.platform.PlatformConfig
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The Twitch sign-in page in a web view. The redirect to REDIRECT_URL carries the authorisation
 * code, which goes to onCode; onDismiss runs only when the dialog closes without a code.
 */
class TwitchAuthDialogFragment(
    private val onShown: () -> Unit = {},
    private val onCode: (String) -> Unit = {},
    private val onClosed: () -> Unit = {},
) : DialogFragment() {

    private var codeReceived = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, restored process), it has no sign-in waiting on it: the
        // one it was shown for ended with onClosed when the screen went.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webChromeClient = TwitchWebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    request?.url?.let { catchCode(it) } ?: false
            }
            loadUrl(authUrl())
        }

    override fun onStart() {
        super.onStart()
        onShown()
    }

    /** True when the address is the redirect: its code, if any, is handed on and the dialog closes. */
    fun catchCode(url: Uri): Boolean {
        if (url.host != Uri.parse(TwitchPlatform.REDIRECT_URL).host) return false
        url.getQueryParameter("code")?.let {
            codeReceived = true
            onCode(it)
        }
        dismiss()
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!codeReceived) onClosed()
    }

    private fun authUrl(): String = PlatformConfig.url("https://id.twitch.tv/oauth2/authorize").toHttpUrl().newBuilder()
        .addQueryParameter("client_id", TwitchPlatform.CLIENT_ID)
        .addQueryParameter("redirect_uri", TwitchPlatform.REDIRECT_URL)
        .addQueryParameter("response_type", "code")
        .addQueryParameter("scope", "channel:read:stream_key")
        .build().toString()
}
