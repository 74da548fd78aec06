/*
 * Defines the one call that fills a DeviceSettingFovFragment's injected fields.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingFovFragment_GeneratedInjector {
  void injectDeviceSettingFovFragment(DeviceSettingFovFragment deviceSettingFovFragment);
}
