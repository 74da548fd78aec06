/*
 * Declares the method through which Hilt injects dependencies into a DeviceConsoleFragment.
 */
package com.pelberex.studio.ui.device.control.page;

public interface DeviceConsoleFragment_GeneratedInjector {
  void injectDeviceConsoleFragment(DeviceConsoleFragment deviceConsoleFragment);
}
