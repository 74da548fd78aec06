/*
 * Declares the single hook that injects dependencies into the App instance.
 */
package com.pelberex.studio;

public interface ApplicationInjector {
  void injectApp(App app);
}
