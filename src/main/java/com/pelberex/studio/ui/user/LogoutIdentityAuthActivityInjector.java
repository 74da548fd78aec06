/*
 * Implemented by the generated component to inject LogoutIdentityAuthActivity members.
 */
package com.pelberex.studio.ui.user;

public interface LogoutIdentityAuthActivityInjector {
  void injectLogoutIdentityAuthActivity(LogoutIdentityAuthActivity arg0);
}
