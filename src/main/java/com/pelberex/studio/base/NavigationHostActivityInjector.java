/*
 * Declares the callback that injects members into a NavigationHostActivity.
 */
package com.pelberex.studio.base;

public interface NavigationHostActivityInjector {
  void injectNavigationHostActivity(NavigationHostActivity unsafeCast);
}
