/*
 * A Dagger Factory for the LogoutIdentityAuthViewModel class name. create() returns the holder's
 * shared instance, and get() delegates to provide(), which checks the name is non-null.
 */
package com.pelberex.studio.ui.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutIdentityAuthViewModelNameFactory implements Factory<String> {
  public static LogoutIdentityAuthViewModelNameFactory create() {
    return LogoutIdentityAuthViewModelFactoryHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogoutIdentityAuthViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
