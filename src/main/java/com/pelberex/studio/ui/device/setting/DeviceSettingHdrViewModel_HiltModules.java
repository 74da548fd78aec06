/*
 * Registers DeviceSettingHdrViewModel with Hilt by its fully qualified class name. BindsModule
 * maps that name to the instance in a String-keyed ViewModel map, while KeyModule contributes the
 * same name to a key set. The two literals must be kept identical whenever the class is renamed or
 * moved.
 */
package com.pelberex.studio.ui.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceSettingHdrViewModel_HiltModules {
  private DeviceSettingHdrViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.device.setting.DeviceSettingHdrViewModel")
    public abstract ViewModel binds(DeviceSettingHdrViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelberex.studio.ui.device.setting.DeviceSettingHdrViewModel";
    }
  }
}
