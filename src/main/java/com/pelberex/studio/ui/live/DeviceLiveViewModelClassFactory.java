/*
 * Dagger factory for the device live view model's class-name string. create returns the holder's
 * shared instance, and get delegates to the static provide.
 */
package com.pelberex.studio.ui.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceLiveViewModelClassFactory implements Factory<String> {
  public static DeviceLiveViewModelClassFactory create() {
    return DeviceLiveViewModelClassHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the supplied name is null.
    return Preconditions.checkNotNullFromProvides(DeviceLiveViewModelClass.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
