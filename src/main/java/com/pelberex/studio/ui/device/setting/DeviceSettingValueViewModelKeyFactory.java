/*
 * Dagger factory for the value view model key string. create returns the holder's shared instance,
 * and provide checks the key is not null before returning it.
 */
package com.pelberex.studio.ui.device.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingValueViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSettingValueViewModelKeyFactory create() {
    return DeviceSettingValueViewModelKeyHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceSettingValueViewModelKey.provide());
  }
}
