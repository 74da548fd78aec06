/*
 * Clickable span for login text; a tap passes AppConfig.privacyUrl and the s61 string as the title
 * to WebViewActivity.start.
 */
package com.pelberex.studio.ui.user

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pelberex.studio.AppConfig
import com.pelberex.studio.StringResIds
import com.pelberex.studio.ui.WebViewActivity

class PrivacyClickableSpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.start(
            activity,
            AppConfig.privacyUrl,
            activity.getString(StringResIds.s61)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // There is no super call, so ClickableSpan's default link colour and underline are not
        // applied.
        ds.isUnderlineText = false
    }
}
