/*
 * Declares the method through which Hilt injects dependencies into a DeviceGalleryFragment.
 */
package com.pelberex.studio.ui.device.gallery;

public interface DeviceGalleryFragment_GeneratedInjector {
  void injectDeviceGalleryFragment(DeviceGalleryFragment deviceGalleryFragment);
}
