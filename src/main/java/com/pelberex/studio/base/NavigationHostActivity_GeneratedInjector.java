/*
 * Declares one method that injects dependencies into a NavigationHostActivity.
 */
package com.pelberex.studio.base;

public interface NavigationHostActivity_GeneratedInjector {
  void injectNavigationHostActivity(NavigationHostActivity navigationHostActivity);
}
