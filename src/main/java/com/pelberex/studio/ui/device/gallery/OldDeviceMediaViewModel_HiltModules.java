/*
 * Registers OldDeviceMediaViewModel with Hilt's ViewModel lookup. KeyModule adds the fully
 * qualified class name to a set of keys, and BindsModule binds the view model into a ViewModel map
 * under that same string.
 */
package com.pelberex.studio.ui.device.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OldDeviceMediaViewModel_HiltModules {
  private OldDeviceMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelberex.studio.ui.device.gallery.OldDeviceMediaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.device.gallery.OldDeviceMediaViewModel")
    public abstract ViewModel binds(OldDeviceMediaViewModel viewModel);
  }
}
