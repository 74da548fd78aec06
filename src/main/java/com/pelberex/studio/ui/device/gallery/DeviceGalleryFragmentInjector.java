/*
 * Declares the one call that injects dependencies into a DeviceGalleryFragment.
 */
package com.pelberex.studio.ui.device.gallery;

public interface DeviceGalleryFragmentInjector {
    void injectDeviceGalleryFragment(DeviceGalleryFragment deviceGalleryFragment);
}
