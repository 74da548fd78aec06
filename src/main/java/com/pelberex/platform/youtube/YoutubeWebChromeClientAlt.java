/*
 * Adds no behavior to WebChromeClient; all callbacks keep their defaults.
 */
package com.pelberex.platform.youtube;

import android.webkit.WebChromeClient;

public final class YoutubeWebChromeClientAlt extends WebChromeClient {

}
