/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so each get() returns the
 * ConsoleViewModel key. create() always returns one shared instance, held in a nested holder class
 * that is only initialised on first use.
 */
package com.pelberex.studio.ui.device.control.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsoleViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so consumers of this
    // binding never receive a null key.
    return Preconditions.checkNotNullFromProvides(ConsoleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConsoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
