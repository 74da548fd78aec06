/*
 * Returns the fully qualified LoginViewModel class name as a constant string.
 */
package com.pelberex.studio.ui.user;

public final class LoginViewModelClassName {
  private LoginViewModelClassName() {
  }

  public static String provide() {
    return "com.pelberex.studio.ui.user.LoginViewModel";
  }
}
