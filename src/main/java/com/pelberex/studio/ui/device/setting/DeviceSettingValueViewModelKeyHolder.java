/*
 * Holds one eagerly built value key factory, so every create call returns the same object.
 */
package com.pelberex.studio.ui.device.setting;

public final class DeviceSettingValueViewModelKeyHolder {
  private static final DeviceSettingValueViewModelKeyFactory INSTANCE = new DeviceSettingValueViewModelKeyFactory();

  public static DeviceSettingValueViewModelKeyFactory getInstance() {
    return INSTANCE;
  }

  private DeviceSettingValueViewModelKeyHolder() {
  }
}
