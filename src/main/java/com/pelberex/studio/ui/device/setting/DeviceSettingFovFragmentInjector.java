/*
 * Declares the single hook that injects a DeviceSettingFovFragment's dependencies.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingFovFragmentInjector {
  void injectDeviceSettingFovFragment(DeviceSettingFovFragment fragment);
}
