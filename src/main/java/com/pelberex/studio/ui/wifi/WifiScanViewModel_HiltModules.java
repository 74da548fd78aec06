/*
 * Holds two Dagger modules that register WifiScanViewModel. BindsModule puts it into a ViewModel
 * map keyed by its class-name string, and KeyModule adds that same string to a String set.
 */
package com.pelberex.studio.ui.wifi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WifiScanViewModel_HiltModules {
  private WifiScanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.wifi.WifiScanViewModel")
    public abstract ViewModel binds(WifiScanViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule so the set entry and the map key name the same
      // view model.
      return "com.pelberex.studio.ui.wifi.WifiScanViewModel";
    }
  }
}
