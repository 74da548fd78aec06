/*
 * Declares the callback that injects members into a DeviceNavigationHostActivity.
 */
package com.pelberex.studio.base;

public interface DeviceNavigationHostActivityInjector {
  void injectDeviceNavigationHostActivity(DeviceNavigationHostActivity unsafeCast);
}
