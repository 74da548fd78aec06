/*
 * Declares the single hook that injects a DeviceSettingFragment's dependencies.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingFragmentInjector {
  void injectDeviceSettingFragment(DeviceSettingFragment fragment);
}
