/*
 * Dagger factory that supplies the DevicePreviewViewModel class name. create returns the shared
 * holder instance instead of building a new one.
 */
package com.pelberex.studio.ui.device.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicePreviewViewModelNameProvider implements Factory {
    public static DevicePreviewViewModelNameProvider create() {
        return DevicePreviewViewModelNameHolder.getInstance();
    }

    public static String provide() {
        // Throws NullPointerException if the supplied name is null.
        return Preconditions.checkNotNullFromProvides(DevicePreviewViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
