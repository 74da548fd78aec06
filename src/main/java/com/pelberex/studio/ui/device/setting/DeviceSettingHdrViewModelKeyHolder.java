/*
 * Holds one eagerly built HDR key factory, so every create call returns the same object.
 */
package com.pelberex.studio.ui.device.setting;

public final class DeviceSettingHdrViewModelKeyHolder {
  private static final DeviceSettingHdrViewModelKeyFactory INSTANCE = new DeviceSettingHdrViewModelKeyFactory();

  public static DeviceSettingHdrViewModelKeyFactory getInstance() {
    return INSTANCE;
  }

  private DeviceSettingHdrViewModelKeyHolder() {
  }
}
