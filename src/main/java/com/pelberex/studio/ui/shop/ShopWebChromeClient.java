/*
 * Adds no overrides, so each WebChromeClient callback keeps its default behavior.
 */
package com.pelberex.studio.ui.shop;

import android.webkit.WebChromeClient;

public final class ShopWebChromeClient extends WebChromeClient {

}
