/*
 * Holds one eagerly built IP key factory, so every create call returns that object.
 */
package com.pelberex.studio.ui.device.setting;

public final class DeviceSettingIPViewModelKeyHolder {
  private static final DeviceSettingIPViewModelKeyFactory INSTANCE = new DeviceSettingIPViewModelKeyFactory();

  public static DeviceSettingIPViewModelKeyFactory getInstance() {
    return INSTANCE;
  }

  private DeviceSettingIPViewModelKeyHolder() {
  }
}
