/*
 * Empty WebChromeClient subclass, so every callback keeps the platform's default behavior.
 */
package com.pelberex.studio.ui;

import android.webkit.WebChromeClient;

public final class AppWebChromeClient extends WebChromeClient{
}
