/*
 * Hands the DevicePreviewViewModel key string from KeyModule.provide to Dagger as a Factory.
 * provide() throws if the module returned null, and get() simply delegates to it. create() always
 * returns the single shared instance.
 */
package com.pelberex.studio.ui.device.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevicePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevicePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DevicePreviewViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built only when create() first touches this class, and the JVM runs
  // that initialization once, even with concurrent callers.
  private static final class InstanceHolder {
    private static final DevicePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
