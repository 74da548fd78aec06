/*
 * Registers DeviceSettingVideoResolutionViewModel with Dagger under its fully qualified class
 * name. BindsModule puts the view model into a string-keyed map of ViewModel. KeyModule adds the
 * same string to a set of keys.
 */
package com.pelberex.studio.ui.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceSettingVideoResolutionViewModel_HiltModules {
  private DeviceSettingVideoResolutionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionViewModel")
    public abstract ViewModel binds(DeviceSettingVideoResolutionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelberex.studio.ui.device.setting.DeviceSettingVideoResolutionViewModel";
    }
  }
}
