/*
 * Implemented by the generated component to inject ResetPasswordActivity members.
 */
package com.pelberex.studio.ui.user;

public interface ResetPasswordActivityInjector {
  void injectResetPasswordActivity(ResetPasswordActivity arg0);
}
