/*
 * Creates one MainViewModelKeyProvider when the class initializes; every getInstance call returns
 * that same object.
 */
package com.pelberex.studio;

public final class SingletonHolder {
  private static final MainViewModelKeyProvider INSTANCE = new MainViewModelKeyProvider();

  public static MainViewModelKeyProvider getInstance() {
    return INSTANCE;
  }

  private SingletonHolder() {
  }
}
