/*
 * Registers DeviceSettingViewModel with Dagger twice under one string. BindsModule puts it into a
 * string-keyed ViewModel map, and KeyModule adds the same fully qualified name to a string set.
 */
package com.pelberex.studio.ui.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceSettingViewModel_HiltModules {
  private DeviceSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both string literals in this file are identical, so the map key and the set entry refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.device.setting.DeviceSettingViewModel")
    public abstract ViewModel binds(DeviceSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelberex.studio.ui.device.setting.DeviceSettingViewModel";
    }
  }
}
