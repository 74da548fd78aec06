/*
 * Dagger factory for the HDR view model key string. create returns the holder's shared instance,
 * and provide checks the key is not null before returning it.
 */
package com.pelberex.studio.ui.device.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingHdrViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSettingHdrViewModelKeyFactory create() {
    return DeviceSettingHdrViewModelKeyHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceSettingHdrViewModelKey.provide());
  }
}
