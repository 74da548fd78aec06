/*
 * Dagger factory for UpdateFirmwareViewModel's fully qualified class name; create always returns
 * the one instance kept by its holder, and get delegates to the static provide, which reads the
 * name from the class provider.
 */
package com.pelberex.studio.ui.device.control.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateFirmwareViewModelClassNameFactory implements Factory{
    public static UpdateFirmwareViewModelClassNameFactory create() {
        return UpdateFirmwareViewModelFactoryHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(UpdateFirmwareViewModelClassProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
