/*
 * Declares the injection method for MainActivity; ActivityC implements it, so MainActivity is
 * injected from the activity component.
 */
package com.pelberex.studio;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
