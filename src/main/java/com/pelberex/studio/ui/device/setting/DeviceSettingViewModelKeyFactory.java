/*
 * Dagger factory for the device setting view model key string. create returns the holder's shared
 * instance, and provide checks the key is not null before returning it.
 */
package com.pelberex.studio.ui.device.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DeviceSettingViewModelKeyFactory create() {
        return DeviceSettingViewModelKeyHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DeviceSettingViewModelKey.provide());
    }
}
