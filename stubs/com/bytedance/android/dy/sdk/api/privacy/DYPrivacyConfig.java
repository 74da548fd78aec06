// Stand-in for the Douyin SDK's privacy switches (not served by any registry here); they govern
// what the SDK's own servers collect, which are not rebuilt here.
package com.bytedance.android.dy.sdk.api.privacy;

public final class DYPrivacyConfig {
  public static final class Builder {
    public Builder isCanUseOperatorInfo(boolean value) {
      return this;
    }

    public Builder isCanUseIccId(boolean value) {
      return this;
    }

    public Builder isCanUseImei(boolean value) {
      return this;
    }

    public Builder isCanUseMac(boolean value) {
      return this;
    }

    public DYPrivacyConfig build() {
      return new DYPrivacyConfig();
    }
  }
}
