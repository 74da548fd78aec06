/*
 * A Dagger Factory for the LoginViewModel class name. create() returns the shared holder instance,
 * and get() and provide() both return the name checked non-null.
 */
package com.pelberex.studio.ui.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModelNameFactory implements Factory<String> {
  public static LoginViewModelNameFactory create() {
    return LoginViewModelFactoryHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
