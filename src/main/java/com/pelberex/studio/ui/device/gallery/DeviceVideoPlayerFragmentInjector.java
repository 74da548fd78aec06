/*
 * Declares the one call that injects dependencies into a DeviceVideoPlayerFragment.
 */
package com.pelberex.studio.ui.device.gallery;

public interface DeviceVideoPlayerFragmentInjector {
    void injectDeviceVideoPlayerFragment(DeviceVideoPlayerFragment deviceVideoPlayerFragment);
}
