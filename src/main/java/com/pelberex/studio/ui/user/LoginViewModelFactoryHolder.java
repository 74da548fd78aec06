/*
 * Holds the single LoginViewModelNameFactory, created at class initialization and returned by
 * getInstance(). The private constructor prevents instances.
 */
package com.pelberex.studio.ui.user;

public final class LoginViewModelFactoryHolder {
  private static final LoginViewModelNameFactory INSTANCE = new LoginViewModelNameFactory();

  public static LoginViewModelNameFactory getInstance() {
    return INSTANCE;
  }

  private LoginViewModelFactoryHolder() {
  }
}
