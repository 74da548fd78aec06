/*
 * Defines the one call that fills a DeviceSettingValueFragment's injected fields.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingValueFragment_GeneratedInjector {
  void injectDeviceSettingValueFragment(DeviceSettingValueFragment deviceSettingValueFragment);
}
