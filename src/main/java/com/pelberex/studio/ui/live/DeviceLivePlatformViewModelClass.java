/*
 * Supplies the fully qualified class name of DeviceLivePlatformViewModel as a constant string.
 */
package com.pelberex.studio.ui.live;

public final class DeviceLivePlatformViewModelClass {
  private DeviceLivePlatformViewModelClass() {
  }

  public static String provide() {
    return "com.pelberex.studio.ui.live.DeviceLivePlatformViewModel";
  }
}
