/*
 * get and provide both return MainViewModelKey's string after a null check, and create hands out
 * the shared instance from SingletonHolder.
 */
package com.pelberex.studio;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MainViewModelKeyProvider implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModelKeyProvider create() {
    return SingletonHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModelKey.provide());
  }
}
