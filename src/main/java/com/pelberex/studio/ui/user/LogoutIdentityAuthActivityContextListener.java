/*
 * Turns the context-available callback into a call to Hilt_LogoutIdentityAuthActivity.inject(),
 * ignoring the supplied context.
 */
package com.pelberex.studio.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LogoutIdentityAuthActivityContextListener implements OnContextAvailableListener {
  final Hilt_LogoutIdentityAuthActivity activity;

  public LogoutIdentityAuthActivityContextListener(Hilt_LogoutIdentityAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
