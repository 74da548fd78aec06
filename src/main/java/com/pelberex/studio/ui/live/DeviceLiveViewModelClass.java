/*
 * Supplies the fully qualified class name of DeviceLiveViewModel as a constant string.
 */
package com.pelberex.studio.ui.live;

public final class DeviceLiveViewModelClass {
  private DeviceLiveViewModelClass() {
  }

  public static String provide() {
    return "com.pelberex.studio.ui.live.DeviceLiveViewModel";
  }
}
