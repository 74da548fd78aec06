/*
 * Declares the single method used to inject a MainActivity instance.
 */
package com.pelberex.studio;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
