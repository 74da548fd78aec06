/*
 * A clickable text span that opens WebViewActivity at AppConfig.logoutReminderUrl, titled with a
 * resource string taken from the owning activity.
 */
package com.pelberex.studio.ui.user

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pelberex.studio.AppConfig
import com.pelberex.studio.StringResIds
import com.pelberex.studio.ui.WebViewActivity

/**
 * 打开注销提醒页面
 */
class LogoutReminderSpan(private val activity: LogoutPromptActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.start(activity, AppConfig.logoutReminderUrl, activity.getString(StringResIds.s224))
    }

    /**
     * This replaces the default draw state without calling super, so the only paint change it
     * makes is turning the underline off.
     */
    override fun updateDrawState(ds: TextPaint) {
        // 设置下划线
        ds.isUnderlineText = false
    }
}
