/*
 * Registers DevicePreviewViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the instance into a String-keyed ViewModel map, and KeyModule adds the same string to a set
 * of keys. The two literals are identical, so a rename or package move has to update both.
 */
package com.pelberex.studio.ui.device.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DevicePreviewViewModel_HiltModules {
  private DevicePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelberex.studio.ui.device.preview.DevicePreviewViewModel")
    public abstract ViewModel binds(DevicePreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelberex.studio.ui.device.preview.DevicePreviewViewModel";
    }
  }
}
