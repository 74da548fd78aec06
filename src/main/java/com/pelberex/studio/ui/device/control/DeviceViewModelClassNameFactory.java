/*
 * Dagger factory for DeviceViewModel's fully qualified class name: create returns the one shared
 * instance from its holder, and get and provide both return the name from the class provider.
 */
package com.pelberex.studio.ui.device.control;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceViewModelClassNameFactory implements Factory{
    public static DeviceViewModelClassNameFactory create() {
        return DeviceViewModelFactoryHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DeviceViewModelClassProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
