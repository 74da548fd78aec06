/*
 * Supplies a fixed class-name string for the device setting view model, used as its key.
 */
package com.pelberex.studio.ui.device.setting;

public final class DeviceSettingViewModelKey {
  private DeviceSettingViewModelKey() {
  }

  public static String provide() {
    return "com.pelberex.studio.ui.device.setting.DeviceSettingViewModel";
  }
}
