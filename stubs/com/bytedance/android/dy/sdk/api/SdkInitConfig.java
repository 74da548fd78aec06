// Stand-in for the Douyin SDK's start configuration (not served by any registry here): the
// builder calls DouYinInitializer makes.
package com.bytedance.android.dy.sdk.api;

import android.content.Context;
import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig;

public final class SdkInitConfig {
  public final Context context;
  public final String appId;
  public final DYPrivacyConfig privacyConfig;
  public final boolean initBroadcast;
  public final boolean broadcastOnly;
  public final boolean nightMode;
  public final InitListener listener;

  private SdkInitConfig(Builder b) {
    context = b.context;
    appId = b.appId;
    privacyConfig = b.privacyConfig;
    initBroadcast = b.initBroadcast;
    broadcastOnly = b.broadcastOnly;
    nightMode = b.nightMode;
    listener = b.listener;
  }

  /** Told when the SDK has started. */
  public interface InitListener {
    void onInitFinished(boolean success);
  }

  public static final class Builder {
    private final Context context;
    private final String appId;
    private DYPrivacyConfig privacyConfig;
    private boolean initBroadcast;
    private boolean broadcastOnly;
    private boolean nightMode;
    private InitListener listener;

    public Builder(Context context, String appId, String appName, String versionName, long versionCode) {
      this.context = context;
      this.appId = appId;
    }

    public Builder privacyConfig(DYPrivacyConfig config) {
      privacyConfig = config;
      return this;
    }

    public Builder authInjection(Object injection) {
      return this;
    }

    public Builder isInitBroadcast(boolean value) {
      initBroadcast = value;
      return this;
    }

    public Builder initBroadcastOnly(boolean value) {
      broadcastOnly = value;
      return this;
    }

    public Builder initializeListener(InitListener value) {
      listener = value;
      return this;
    }

    public Builder isNightMode(boolean value) {
      nightMode = value;
      return this;
    }

    public SdkInitConfig build() {
      return new SdkInitConfig(this);
    }
  }
}
