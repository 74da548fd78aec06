// Stand-in for the Douyin SDK's entry point (a sign-in and live service SDK, not served by any
// registry here): it keeps the configuration it is given and reports the end of its start to the
// listener; nothing outside this machine is called.
package com.bytedance.android.dy.sdk;

import com.bytedance.android.dy.sdk.api.SdkInitConfig;

public final class DouYinSDK {
  private static final DouYinSDK INSTANCE = new DouYinSDK();

  private SdkInitConfig config;
  private boolean broadcasting;

  public static DouYinSDK getInstance() {
    return INSTANCE;
  }

  public void init(SdkInitConfig config) {
    this.config = config;
    if (config.listener != null) {
      config.listener.onInitFinished(true);
    }
  }

  public void startBroadcast() {
    broadcasting = config != null && config.initBroadcast;
  }

  public boolean isBroadcasting() {
    return broadcasting;
  }
}
