/*
 * Declares the one injection method through which an App gets its dependencies; SingletonC
 * implements it.
 */
package com.pelberex.studio;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
