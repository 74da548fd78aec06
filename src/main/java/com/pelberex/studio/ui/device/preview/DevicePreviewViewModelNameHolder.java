/*
 * Holds a single DevicePreviewViewModelNameProvider, created when this class initialises, and
 * returns that same instance from every getInstance call.
 */
package com.pelberex.studio.ui.device.preview;

public final class DevicePreviewViewModelNameHolder {
    private static final DevicePreviewViewModelNameProvider INSTANCE = new DevicePreviewViewModelNameProvider();

    public static DevicePreviewViewModelNameProvider getInstance() {
        return INSTANCE;
    }

    private DevicePreviewViewModelNameHolder() {
    }
}
