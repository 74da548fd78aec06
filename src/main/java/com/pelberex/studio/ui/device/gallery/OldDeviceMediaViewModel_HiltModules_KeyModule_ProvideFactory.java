/*
 * Exposes OldDeviceMediaViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String
 * that returns the view model's key on each get(). create() always returns one shared instance,
 * held in a nested holder class that is only initialised on first use.
 */
package com.pelberex.studio.ui.device.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldDeviceMediaViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldDeviceMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // yields a null key.
    return Preconditions.checkNotNullFromProvides(OldDeviceMediaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OldDeviceMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldDeviceMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
