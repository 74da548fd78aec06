/*
 * WebView client that keeps the default page handling and adds a Timber debug line with the URL
 * when each page load starts and when it finishes.
 */
package com.pelberex.studio.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

public final class AppWebViewClient extends WebViewClient{

    @Override
    public void onPageFinished(WebView view, String url){
        super.onPageFinished(view, url);
        Timber.Forest.d("onPageFinished " + url);
        
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon){
        super.onPageStarted(view, url, favicon);
        Timber.Forest.d("onPageStarted " + url);
    }

}
