// Stand-in for the Douyin SDK's privacy switches (not served by any registry here).
package com.bytedance.android.dy.sdk.api.privacy;

public final class DYPrivacyConfig {
  public final boolean operatorInfo;
  public final boolean iccId;
  public final boolean imei;
  public final boolean mac;

  private DYPrivacyConfig(Builder b) {
    operatorInfo = b.operatorInfo;
    iccId = b.iccId;
    imei = b.imei;
    mac = b.mac;
  }

  public static final class Builder {
    private boolean operatorInfo;
    private boolean iccId;
    private boolean imei;
    private boolean mac;

    public Builder isCanUseOperatorInfo(boolean value) {
      operatorInfo = value;
      return this;
    }

    public Builder isCanUseIccId(boolean value) {
      iccId = value;
      return this;
    }

    public Builder isCanUseImei(boolean value) {
      imei = value;
      return this;
    }

    public Builder isCanUseMac(boolean value) {
      mac = value;
      return this;
    }

    public DYPrivacyConfig build() {
      return new DYPrivacyConfig(this);
    }
  }
}
