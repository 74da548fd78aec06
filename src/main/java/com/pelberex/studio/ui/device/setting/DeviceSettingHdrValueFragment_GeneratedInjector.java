/*
 * Defines the one call that fills a DeviceSettingHdrValueFragment's injected fields.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingHdrValueFragment_GeneratedInjector {
  void injectDeviceSettingHdrValueFragment(DeviceSettingHdrValueFragment deviceSettingHdrValueFragment);
}
