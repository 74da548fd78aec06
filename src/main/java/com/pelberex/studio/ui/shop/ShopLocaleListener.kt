/*
 * Reloads the shop page in the fragment's web view from AppConfig.shopUrl whenever either the
 * system locale or the app locale changes; both callbacks do the same thing.
 */
package com.pelberex.studio.ui.shop

import com.pelberex.studio.AppConfig
import com.hjq.language.OnLanguageListener
import java.util.Locale
import timber.log.Timber

class ShopLocaleListener(private val fragment: ShopFragment) : OnLanguageListener {
    override fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale) {
        Timber.d("onAppLocaleChange ${AppConfig.shopUrl}")
        fragment.viewBinding.webview.loadUrl(AppConfig.shopUrl)
    }

    override fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale) {
        Timber.d("onAppLocaleChange ${AppConfig.shopUrl}")
        fragment.viewBinding.webview.loadUrl(AppConfig.shopUrl)
    }
}
