/*
 * Registers DeviceLiveViewModel with Dagger under its fully qualified class name. BindsModule adds
 * it to a string-keyed ViewModel map, and KeyModule adds the same name to a set of keys.
 */
package com.pelberex.studio.ui.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceLiveViewModel_HiltModules {
  private DeviceLiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.live.DeviceLiveViewModel")
    public abstract ViewModel binds(DeviceLiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelberex.studio.ui.live.DeviceLiveViewModel";
    }
  }
}
