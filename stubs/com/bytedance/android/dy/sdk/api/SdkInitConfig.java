// Stand-in for the Douyin SDK's start configuration (not served by any registry here): the
// builder calls DouYinInitializer makes; the settings are for the SDK's own servers, which are not
// rebuilt here, so only the listener is kept.
package com.bytedance.android.dy.sdk.api;

import android.content.Context;
import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig;

public final class SdkInitConfig {
  public final InitListener listener;

  private SdkInitConfig(InitListener listener) {
    this.listener = listener;
  }

  /** Told when the SDK has started. */
  public interface InitListener {
    void onInitFinished(boolean success);
  }

  public static final class Builder {
    private InitListener listener;

    public Builder(Context context, String appId, String appName, String versionName, long versionCode) {}

    public Builder privacyConfig(DYPrivacyConfig config) {
      return this;
    }

    public Builder authInjection(Object injection) {
      return this;
    }

    public Builder isInitBroadcast(boolean value) {
      return this;
    }

    public Builder initBroadcastOnly(boolean value) {
      return this;
    }

    public Builder initializeListener(InitListener value) {
      listener = value;
      return this;
    }

    public Builder isNightMode(boolean value) {
      return this;
    }

    public SdkInitConfig build() {
      return new SdkInitConfig(listener);
    }
  }
}
