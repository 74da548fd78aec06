package com.pelberex.studio.ui

import android.content.Context
import android.content.Intent

/**
 * 功能：WebView 启动器
 * 说明：提供便捷的方法来打开 WebView
 *
 * 使用方法：
 * ```kotlin
 * WebViewLauncher.start(context, "https://example.com", "页面标题")
 * ```
 */
object WebViewLauncher {

    /**
     * 启动 WebView 页面
     *
     * @param context 上下文
     * @param url 要加载的 URL
     * @param title 页面标题（可选）
     */
    fun start(context: Context, url: String, title: String = "") {
        // The extra keys "URL" and "KEY_TITLE" must match what WebViewActivity reads; an omitted
        // title is sent as an empty string, not left absent.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("KEY_TITLE", title)
        // Starting from a non-Activity context may need FLAG_ACTIVITY_NEW_TASK, which this intent
        // does not set.
        context.startActivity(intent)
    }
}
