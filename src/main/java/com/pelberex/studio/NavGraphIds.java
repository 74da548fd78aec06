/*
 * Holds five navigation graph ids as non-final static ints, consecutive from 2131689472, and the
 * private constructor blocks instances.
 */
package com.pelberex.studio;

public final class NavGraphIds {
  public static int nav_graph_device_controller = 2131689472;

  public static int nav_graph_device_gallery = 2131689473;

  public static int nav_graph_device_setting = 2131689474;

  public static int nav_graph_live = 2131689475;

  public static int nav_graph_preview = 2131689476;

  private NavGraphIds() {
  }
}
