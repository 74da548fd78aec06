/*
 * Holds one ResetPasswordViewModelNameFactory, created at class initialization and returned by
 * getInstance(). The private constructor prevents instances.
 */
package com.pelberex.studio.ui.user;

public final class ResetPasswordViewModelFactoryHolder {
  private static final ResetPasswordViewModelNameFactory INSTANCE = new ResetPasswordViewModelNameFactory();

  public static ResetPasswordViewModelNameFactory getInstance() {
    return INSTANCE;
  }

  private ResetPasswordViewModelFactoryHolder() {
  }
}
