/*
 * Invokes Hilt_ResetPasswordActivity.inject() once a context is available. The context parameter
 * is not read.
 */
package com.pelberex.studio.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ResetPasswordActivityContextListener implements OnContextAvailableListener {
  final Hilt_ResetPasswordActivity activity;

  public ResetPasswordActivityContextListener(Hilt_ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
