/*
 * Carries one entry for a live-status check: an openId, an imprId and the isLiving flag, all set
 * by the public constructor and left public and mutable.
 */
package com.bytedance.android.dy.sdk.api.live;

public class EEDetectLiveStatusRequestItem {

  public String openId;
  public String imprId;
  public boolean isLiving;

  public EEDetectLiveStatusRequestItem(String openId, String imprId, boolean isLiving) {
    this.openId = openId;
    this.imprId = imprId;
    this.isLiving = isLiving;
  }

  private EEDetectLiveStatusRequestItem(){}
}
