/*
 * Registers ConsoleViewModel with Hilt's ViewModel lookup through two Dagger modules. KeyModule
 * adds the class's fully qualified name to a set of keys, and BindsModule puts the view model into
 * a ViewModel map under that same string.
 */
package com.pelberex.studio.ui.device.control.page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsoleViewModel_HiltModules {
  private ConsoleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelberex.studio.ui.device.control.page.ConsoleViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.device.control.page.ConsoleViewModel")
    public abstract ViewModel binds(ConsoleViewModel viewModel);
  }
}
