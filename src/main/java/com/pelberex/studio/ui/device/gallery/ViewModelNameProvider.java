/*
 * Dagger factory that supplies the OldDeviceMediaViewModel class name. create returns the shared
 * holder instance instead of building a new one.
 */
package com.pelberex.studio.ui.device.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelNameProvider implements Factory {
    public static ViewModelNameProvider create() {
        return ViewModelNameHolder.getInstance();
    }

    public static String provide() {
        // Throws NullPointerException if the supplied name is null.
        return Preconditions.checkNotNullFromProvides(OldDeviceMediaViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
