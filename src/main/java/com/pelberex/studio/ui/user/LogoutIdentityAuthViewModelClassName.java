/*
 * Supplies the fully qualified LogoutIdentityAuthViewModel class name as a fixed string.
 */
package com.pelberex.studio.ui.user;

public final class LogoutIdentityAuthViewModelClassName {
  private LogoutIdentityAuthViewModelClassName() {
  }

  public static String provide() {
    return "com.pelberex.studio.ui.user.LogoutIdentityAuthViewModel";
  }
}
