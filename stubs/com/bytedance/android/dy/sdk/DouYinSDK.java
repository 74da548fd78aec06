// Stand-in for the Douyin SDK's entry point (a sign-in and live service SDK, not served by any
// registry here): it reports the end of its start to the listener; nothing outside this
// machine is called.
package com.bytedance.android.dy.sdk;

import com.bytedance.android.dy.sdk.api.SdkInitConfig;

public final class DouYinSDK {
  private static final DouYinSDK INSTANCE = new DouYinSDK();

  public static DouYinSDK getInstance() {
    return INSTANCE;
  }

  public void init(SdkInitConfig config) {
    if (config.listener != null) {
      config.listener.onInitFinished(true);
    }
  }

  /** Broadcasting starts on the SDK's own servers, which are not rebuilt here. */
  public void startBroadcast() {}
}
