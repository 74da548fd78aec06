/*
 * Keeps one LogoutIdentityAuthViewModelNameFactory, built when the class initializes, and hands it
 * out through getInstance(). The private constructor prevents instances.
 */
package com.pelberex.studio.ui.user;

public final class LogoutIdentityAuthViewModelFactoryHolder {
  private static final LogoutIdentityAuthViewModelNameFactory INSTANCE = new LogoutIdentityAuthViewModelNameFactory();

  public static LogoutIdentityAuthViewModelNameFactory getInstance() {
    return INSTANCE;
  }

  private LogoutIdentityAuthViewModelFactoryHolder() {
  }
}
