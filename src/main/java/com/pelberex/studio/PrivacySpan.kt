/*
 * Makes the privacy-policy phrase in the splash consent text tappable: a tap opens
 * AppConfig.privacyUrl in WebViewActivity, titled with string s61, and the phrase is drawn without
 * an underline.
 */
package com.pelberex.studio

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pelberex.studio.ui.WebViewActivity

class PrivacySpan(private val activity: SplashActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        WebViewActivity.start(activity,AppConfig.privacyUrl,activity.getString(R.string.s61))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
