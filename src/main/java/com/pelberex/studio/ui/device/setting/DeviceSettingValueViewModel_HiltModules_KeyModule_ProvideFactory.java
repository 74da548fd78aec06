/*
 * Wraps KeyModule.provide for DeviceSettingValueViewModel as a Dagger Factory of String. provide()
 * throws if the module hands back null, get() simply forwards to provide(), and create() always
 * returns the same instance.
 */
package com.pelberex.studio.ui.device.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingValueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSettingValueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceSettingValueViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the factory object is built only on the first create() call, and the JVM
  // guarantees that this happens a single time.
  private static final class InstanceHolder {
    private static final DeviceSettingValueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingValueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
