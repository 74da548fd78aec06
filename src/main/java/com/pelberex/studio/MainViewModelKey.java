/*
 * Returns the fixed class-name key under which ViewModelComponentImpl maps mainViewModelProvider.
 */
package com.pelberex.studio;

public final class MainViewModelKey {
  private MainViewModelKey() {
  }

  public static String provide() {
    return "com.pelberex.studio.MainViewModel";
  }
}
