/*
 * Keeps one eagerly built device live class-name factory that every getInstance call returns.
 */
package com.pelberex.studio.ui.live;

public final class DeviceLiveViewModelClassHolder {
  private static final DeviceLiveViewModelClassFactory INSTANCE = new DeviceLiveViewModelClassFactory();

  public static DeviceLiveViewModelClassFactory getInstance() {
    return INSTANCE;
  }

  private DeviceLiveViewModelClassHolder() {
  }
}
