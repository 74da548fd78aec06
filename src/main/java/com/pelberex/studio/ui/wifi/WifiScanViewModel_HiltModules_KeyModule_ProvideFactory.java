/*
 * Exposes the string from KeyModule.provide as a Dagger Factory, with one shared instance.
 */
package com.pelberex.studio.ui.wifi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WifiScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(WifiScanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE on the first create call, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final WifiScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WifiScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
