/*
 * Wraps UpdateFirmwareViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String that
 * yields the view model's key on every get(). create() always returns one shared instance, held in
 * a nested holder class that is only initialised on first use.
 */
package com.pelberex.studio.ui.device.control.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateFirmwareViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateFirmwareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module result passes through checkNotNullFromProvides, which throws on null, so the
    // binding never supplies a null key.
    return Preconditions.checkNotNullFromProvides(UpdateFirmwareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateFirmwareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateFirmwareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
