/*
 * Hosts a WebView that shows the shop page and sends the system back button into that page's
 * history. initData sets up and loads the WebView and registers a locale listener that reloads the
 * page. The back callback is added in onResume and removed in onPause, so it only intercepts back
 * presses while the fragment is resumed.
 */
package com.pelberex.studio.ui.shop

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import com.pelberex.studio.AppConfig
import com.pelberex.studio.base.BaseFragment
import com.pelberex.studio.databinding.FragmentShopBinding
import com.pelberex.studio.utils.elseRun
import com.pelberex.studio.utils.runRepeat
import com.hjq.language.MultiLanguages
import timber.log.Timber
import java.util.Locale

class ShopFragment : BaseFragment<FragmentShopBinding>() {

    private val mWebChromeClient: ShopWebChromeClient by lazy {
        ShopWebChromeClient()
    }
    private val mWebClient: ShopWebViewClient by lazy {
        ShopWebViewClient()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Created enabled, so it takes back presses as soon as it is added to the dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Timber.d("canGoBack===<  ${viewBinding.webview.canGoBack()}")
            // If the fragment is not resumed or the page has no history, the press goes to
            // runRepeat: its block closes every activity in the task, and its elseRun branch shows
            // a prompt to press again to exit.
            if (!(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && viewBinding.webview.canGoBack())) {
                this.runRepeat {
                    activity?.finishAffinity()
                }.elseRun {
                    Toast.makeText(requireContext(), "再按一次退出", Toast.LENGTH_SHORT).show()
                }
                return
            }
            // Otherwise the press moves back one page in the WebView instead of leaving the
            // screen.
            viewBinding.webview.goBack()
        }
    }

    override fun initData() {
        var webview: WebView? = viewBinding.webview
        webview?.apply {
            // js相关设置
            settings.javaScriptEnabled = true
            // 屏幕适配相关
            settings.loadWithOverviewMode = true // 使用广泛的窗口视图
            settings.useWideViewPort = true     // 使用广泛的视图渲染
            // 缓存相关
            settings.domStorageEnabled = true
            // 开启DomStorage

            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // The chrome client opens no new windows, so a link or script asking for one loads
            // here instead.
            settings.setSupportMultipleWindows(false);
            // Both clients are created lazily, on first access here.
            setWebChromeClient(mWebChromeClient)
            setWebViewClient(mWebClient)

            //文件访问限制
            settings.setAllowFileAccess(false);

            //混合内容问题
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

            // Lets pages in this WebView set and read third-party cookies.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview as WebView, true)

            // The first load carries no lang parameter; only the locale-change reloads below add
            // one.
            loadUrl(AppConfig.shopUrl)
        }
        // Both callbacks ignore the locales they receive and reload the shop URL with
        // AppConfig.currentLange as the lang query value.
        MultiLanguages.setOnLanguageListener(object :
            com.hjq.language.OnLanguageListener {
            override fun onAppLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
                val language = AppConfig.currentLange
                Timber.d("onAppLocaleChange: $language")
                viewBinding.webview.loadUrl("${AppConfig.shopUrl}?lang=${language}")
            }

            override fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
                val language = AppConfig.currentLange
                Timber.d("onAppLocaleChange: $language")
                viewBinding.webview.loadUrl("${AppConfig.shopUrl}?lang=${language}")
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here returns back presses to the activity while the fragment is
        // paused.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Passing this as the lifecycle owner ties the registration to the fragment's lifecycle as
        // well.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }
}
