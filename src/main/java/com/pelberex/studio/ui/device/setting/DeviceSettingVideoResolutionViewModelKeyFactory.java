/*
 * Dagger factory for the video resolution view model key string. create returns the holder's
 * shared instance rather than a new one, and provide checks the key is not null before returning
 * it.
 */
package com.pelberex.studio.ui.device.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingVideoResolutionViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSettingVideoResolutionViewModelKeyFactory create() {
    return DeviceSettingVideoResolutionViewModelKeyHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceSettingVideoResolutionViewModelKey.provide());
  }
}
