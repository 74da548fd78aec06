/*
 * A Dagger Factory for the ResetPasswordViewModel class name. create() returns the holder's shared
 * instance, and get() and provide() return the name after a non-null check.
 */
package com.pelberex.studio.ui.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordViewModelNameFactory implements Factory<String> {
  public static ResetPasswordViewModelNameFactory create() {
    return ResetPasswordViewModelFactoryHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
