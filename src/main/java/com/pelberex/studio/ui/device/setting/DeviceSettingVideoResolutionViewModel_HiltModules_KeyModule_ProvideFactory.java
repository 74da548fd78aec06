/*
 * Wraps KeyModule's key string in a Dagger Factory. Both get and the static provide return that
 * string, and create always hands back one shared factory.
 */
package com.pelberex.studio.ui.device.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingVideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSettingVideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so no null key reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(DeviceSettingVideoResolutionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder delays building INSTANCE until create first touches it, because the JVM
   * initializes a class only on first use.
   */
  private static final class InstanceHolder {
    private static final DeviceSettingVideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingVideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
