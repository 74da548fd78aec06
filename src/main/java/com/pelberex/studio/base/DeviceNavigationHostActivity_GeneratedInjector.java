/*
 * Declares one method that injects dependencies into a DeviceNavigationHostActivity.
 */
package com.pelberex.studio.base;

public interface DeviceNavigationHostActivity_GeneratedInjector {
  void injectDeviceNavigationHostActivity(DeviceNavigationHostActivity deviceNavigationHostActivity);
}
