/*
 * Declares the one call that injects dependencies into a DevicePreviewConsoleFragment.
 */
package com.pelberex.studio.ui.device.preview;

public interface DevicePreviewConsoleFragmentInjector {
    void injectDevicePreviewConsoleFragment(DevicePreviewConsoleFragment devicePreviewConsoleFragment);
}
