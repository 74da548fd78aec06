/*
 * Dagger factory for the platform view model's class-name string. create returns the one shared
 * instance from the holder, and get delegates to the static provide.
 */
package com.pelberex.studio.ui.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceLivePlatformViewModelClassFactory implements Factory<String> {
  public static DeviceLivePlatformViewModelClassFactory create() {
    return DeviceLivePlatformViewModelClassHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the supplied name is null.
    return Preconditions.checkNotNullFromProvides(DeviceLivePlatformViewModelClass.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
