/*
 * Exposes DeviceSettingViewModel's key string as a Dagger Factory. It keeps no state, so one
 * shared instance serves every caller.
 */
package com.pelberex.studio.ui.device.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key passes through checkNotNullFromProvides, which throws if provide returned null.
    return Preconditions.checkNotNullFromProvides(DeviceSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is created lazily on the first create call, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final DeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
