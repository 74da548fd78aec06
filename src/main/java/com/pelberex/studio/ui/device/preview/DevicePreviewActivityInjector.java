/*
 * Declares the one call that injects dependencies into a DevicePreviewActivity.
 */
package com.pelberex.studio.ui.device.preview;

public interface DevicePreviewActivityInjector {
    void injectDevicePreviewActivity(DevicePreviewActivity devicePreviewActivity);
}
