/*
 * Holds four int values as public static fields; the private constructor blocks instantiation.
 */
package com.pelberex.studio;

public final class AnimResources {
  public static int activity_alpha_in = 2130771980;

  public static int activity_alpha_out = 2130771981;

  public static int activity_fade_out = 2130771982;

  public static int activityt_fade_in = 2130771983;

  private AnimResources() {
  }
}
