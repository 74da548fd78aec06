/*
 * Defines the one call that fills a DeviceSettingScreenLightFragment's injected fields.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceSettingScreenLightFragment_GeneratedInjector {
  void injectDeviceSettingScreenLightFragment(
      DeviceSettingScreenLightFragment deviceSettingScreenLightFragment);
}
