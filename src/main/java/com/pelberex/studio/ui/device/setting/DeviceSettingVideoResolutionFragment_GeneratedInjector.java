/*
 * Defines the one call that fills a DeviceSettingVideoResolutionFragment's injected fields.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingVideoResolutionFragment_GeneratedInjector {
  void injectDeviceSettingVideoResolutionFragment(
      DeviceSettingVideoResolutionFragment deviceSettingVideoResolutionFragment);
}
