/*
 * Static entry point that returns a new AppComponentBuilder on each call.
 */
package com.pelberex.studio;

public final class AppComponentBuilderFactory {
  private AppComponentBuilderFactory() {

  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder(0);
  }
}
