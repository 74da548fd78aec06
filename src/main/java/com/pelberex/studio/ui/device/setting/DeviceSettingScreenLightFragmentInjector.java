/*
 * Declares the single hook that injects a DeviceSettingScreenLightFragment's dependencies.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingScreenLightFragmentInjector {
  void injectDeviceSettingScreenLightFragment(DeviceSettingScreenLightFragment fragment);
}
