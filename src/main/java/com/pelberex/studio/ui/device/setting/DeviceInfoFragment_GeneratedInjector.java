/*
 * Defines the one call that fills a DeviceInfoFragment's injected fields.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceInfoFragment_GeneratedInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment);
}
