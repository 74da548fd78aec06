/*
 * Registers UpdateFirmwareViewModel with Hilt's ViewModel lookup. KeyModule contributes the
 * class's fully qualified name to a set of keys, and BindsModule binds the view model into a
 * ViewModel map under that identical string.
 */
package com.pelberex.studio.ui.device.control.page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateFirmwareViewModel_HiltModules {
  private UpdateFirmwareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.device.control.page.UpdateFirmwareViewModel")
    public abstract ViewModel binds(UpdateFirmwareViewModel viewModel);
  }
}
