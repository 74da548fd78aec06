/*
 * Declares the single hook that injects a DeviceSettingIPValueFragment's dependencies.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingIPValueFragmentInjector {
  void injectDeviceSettingIPValueFragment(DeviceSettingIPValueFragment fragment);
}
