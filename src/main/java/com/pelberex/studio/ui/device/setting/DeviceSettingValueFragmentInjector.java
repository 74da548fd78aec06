/*
 * Declares the single hook that injects a DeviceSettingValueFragment's dependencies.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingValueFragmentInjector {
  void injectDeviceSettingValueFragment(DeviceSettingValueFragment fragment);
}
