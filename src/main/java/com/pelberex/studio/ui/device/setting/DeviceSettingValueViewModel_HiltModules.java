/*
 * Adds DeviceSettingValueViewModel to Hilt's view model registry under its fully qualified class
 * name. BindsModule binds the instance into a String-keyed ViewModel map, and KeyModule puts the
 * identical string into a key set. Both literals have to change together if the class is renamed
 * or moved.
 */
package com.pelberex.studio.ui.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceSettingValueViewModel_HiltModules {
  private DeviceSettingValueViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.device.setting.DeviceSettingValueViewModel")
    public abstract ViewModel binds(DeviceSettingValueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelberex.studio.ui.device.setting.DeviceSettingValueViewModel";
    }
  }
}
