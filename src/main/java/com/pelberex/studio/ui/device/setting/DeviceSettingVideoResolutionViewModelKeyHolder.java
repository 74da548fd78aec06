/*
 * Holds one eagerly built video resolution key factory, so every create call returns the same
 * shared object.
 */
package com.pelberex.studio.ui.device.setting;

public final class DeviceSettingVideoResolutionViewModelKeyHolder {
  private static final DeviceSettingVideoResolutionViewModelKeyFactory INSTANCE = new DeviceSettingVideoResolutionViewModelKeyFactory();

  public static DeviceSettingVideoResolutionViewModelKeyFactory getInstance() {
    return INSTANCE;
  }

  private DeviceSettingVideoResolutionViewModelKeyHolder() {
  }
}
