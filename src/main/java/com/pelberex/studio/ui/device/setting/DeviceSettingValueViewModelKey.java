/*
 * Supplies a fixed class-name string for the value view model, used as its key.
 */
package com.pelberex.studio.ui.device.setting;

public final class DeviceSettingValueViewModelKey {
  private DeviceSettingValueViewModelKey() {
  }

  public static String provide() {
    return "com.pelberex.studio.ui.device.setting.DeviceSettingValueViewModel";
  }
}
