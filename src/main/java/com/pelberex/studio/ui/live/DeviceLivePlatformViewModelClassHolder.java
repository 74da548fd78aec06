/*
 * Holds one eagerly created platform class-name factory, so every call to getInstance returns the
 * same object.
 */
package com.pelberex.studio.ui.live;

public final class DeviceLivePlatformViewModelClassHolder {
  private static final DeviceLivePlatformViewModelClassFactory INSTANCE = new DeviceLivePlatformViewModelClassFactory();

  public static DeviceLivePlatformViewModelClassFactory getInstance() {
    return INSTANCE;
  }

  private DeviceLivePlatformViewModelClassHolder() {
  }
}
