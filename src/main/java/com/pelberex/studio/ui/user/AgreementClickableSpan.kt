/*
 * Clickable span for login text; a tap passes AppConfig.agreementUrl and the s60 string as the
 * title to WebViewActivity.start.
 */
package com.pelberex.studio.ui.user

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pelberex.studio.AppConfig
import com.pelberex.studio.StringResIds
import com.pelberex.studio.ui.WebViewActivity

class AgreementClickableSpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.start(
            activity,
            AppConfig.agreementUrl,
            activity.getString(StringResIds.s60)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // There is no super call, so ClickableSpan's default link colour and underline are not
        // applied.
        ds.isUnderlineText = false
    }
}
