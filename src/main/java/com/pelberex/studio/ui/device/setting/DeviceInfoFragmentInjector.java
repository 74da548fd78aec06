/*
 * Declares the single hook that injects a DeviceInfoFragment's dependencies.
 */
package com.pelberex.studio.ui.device.setting;

public interface DeviceInfoFragmentInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment fragment);
}
