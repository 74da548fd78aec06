/*
 * Logs the start and the finish of each WebView page load at debug level through Timber. Each
 * override calls super first, so the base WebViewClient handling still runs before the URL is
 * logged.
 */
package com.pelberex.studio.ui.shop;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

public final class ShopWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Timber.Forest.d("onPageFinished " + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Timber.Forest.d("onPageStarted " + url);
    }
}
