/*
 * Serves DeviceLiveViewModel's key string through a Dagger Factory. The factory holds no state, so
 * create returns one shared instance.
 */
package com.pelberex.studio.ui.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceLiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceLiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if KeyModule.provide returns null, before the key reaches the set.
    return Preconditions.checkNotNullFromProvides(DeviceLiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy singleton that exists only after the holder class is first used in create.
   */
  private static final class InstanceHolder {
    private static final DeviceLiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceLiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
