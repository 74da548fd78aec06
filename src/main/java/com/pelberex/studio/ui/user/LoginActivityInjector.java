/*
 * Implemented by the generated component to inject a LoginActivity's members.
 */
package com.pelberex.studio.ui.user;

public interface LoginActivityInjector {
  void injectLoginActivity(LoginActivity arg0);
}
