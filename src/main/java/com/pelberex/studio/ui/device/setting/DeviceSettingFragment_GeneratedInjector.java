/*
 * Defines the one call that fills a DeviceSettingFragment's injected fields.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingFragment_GeneratedInjector {
  void injectDeviceSettingFragment(DeviceSettingFragment deviceSettingFragment);
}
