/*
 * Supplies the fully qualified class name of DevicePreviewViewModel as a constant string.
 */
package com.pelberex.studio.ui.device.preview;

public final class DevicePreviewViewModelName {
    private DevicePreviewViewModelName() {
    }

    public static String provide() {
        return "com.pelberex.studio.ui.device.preview.DevicePreviewViewModel";
    }
}
