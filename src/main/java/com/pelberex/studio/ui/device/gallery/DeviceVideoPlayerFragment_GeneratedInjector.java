/*
 * Declares the method through which Hilt injects dependencies into a DeviceVideoPlayerFragment.
 */
package com.pelberex.studio.ui.device.gallery;

public interface DeviceVideoPlayerFragment_GeneratedInjector {
  void injectDeviceVideoPlayerFragment(DeviceVideoPlayerFragment deviceVideoPlayerFragment);
}
