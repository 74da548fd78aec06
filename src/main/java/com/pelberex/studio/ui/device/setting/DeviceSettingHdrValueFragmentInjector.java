/*
 * Declares the single hook that injects a DeviceSettingHdrValueFragment's dependencies.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingHdrValueFragmentInjector {
  void injectDeviceSettingHdrValueFragment(DeviceSettingHdrValueFragment fragment);
}
