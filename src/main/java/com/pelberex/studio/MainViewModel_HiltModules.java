/*
 * Registers MainViewModel with Dagger multibindings: one module binds it into a string-keyed map
 * of ViewModel, and the other adds the same class-name string to a set of String.
 */
package com.pelberex.studio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the @StringKey on binds(), so the set entry and the map entry
      // carry one identical key.
      return "com.pelberex.studio.MainViewModel";
    }
  }
}
