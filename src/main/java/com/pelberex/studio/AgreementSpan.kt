/*
 * Makes the user-agreement phrase in the splash consent text tappable: a tap opens
 * AppConfig.agreementUrl in WebViewActivity, titled with string s60, and the phrase is drawn
 * without an underline.
 */
package com.pelberex.studio

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pelberex.studio.ui.WebViewActivity

class AgreementSpan(private val activity: SplashActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        WebViewActivity.start(activity,AppConfig.agreementUrl,activity.getString(R.string.s60))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
