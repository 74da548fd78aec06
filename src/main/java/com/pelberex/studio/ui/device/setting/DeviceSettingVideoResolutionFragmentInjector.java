/*
 * Declares the single hook that injects a DeviceSettingVideoResolutionFragment's dependencies.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingVideoResolutionFragmentInjector {
  void injectDeviceSettingVideoResolutionFragment(DeviceSettingVideoResolutionFragment fragment);
}
