/*
 * WebChromeClient subclass with no overrides, so it keeps all of the default behaviour.
 */
package com.pelberex.studio.ui.live.popup;

import android.webkit.WebChromeClient;

public final class LiveWebChromeClient extends WebChromeClient {
}
