/*
 * Overrides nothing from WebChromeClient, so every chrome callback keeps its default behavior.
 */
package com.pelberex.platform.twitch;

import android.webkit.WebChromeClient;

public final class TwitchWebChromeClient extends WebChromeClient {
}
