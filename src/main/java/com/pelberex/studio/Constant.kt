/*
 * Chooses privacy, agreement and shop links by the app's current language. Each getter reads the
 * language again on every access, so switching language at runtime changes the next value
 * returned.
 */
package com.pelberex.studio

import com.hjq.language.MultiLanguages
import timber.log.Timber

object Constant {

    /**
     * Holds only the locale's language code, so Chinese with any region still compares equal to
     * "zh".
     */
    private val currentLange: String
        get() {
            val language = MultiLanguages.getAppLanguage(App.appContext).language
            Timber.d("getCurrentLange $language ")
            return language
        }

    val privacyUrl: String
        get() {
            // Any language other than "zh" gets the English page.
            return if (currentLange == "zh") "http://www.studio-docs.example/net/zh-CN/privacy.html"
            else "http://www.studio-docs.example/net/en-US/privacy.html"
        }

    val agreementUrl: String
        get() {
            return if (currentLange == "zh") "http://www.studio-docs.example/net/zh-CN/agreement.html"
            else "http://www.studio-docs.example/net/en-US/agreement.html"
        }

    val shopUrl: String
        get() {
            return if (currentLange == "zh") "https://shop.m.jd.com/shop/home?shopId=00000000"
            else "https://www.studio-home.example/ "
        }
}
