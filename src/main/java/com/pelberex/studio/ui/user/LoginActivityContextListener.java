/*
 * Forwards the activity's context-available callback to Hilt_LoginActivity.inject(). The context
 * argument itself is not used.
 */
package com.pelberex.studio.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginActivityContextListener implements OnContextAvailableListener {
  final Hilt_LoginActivity activity;

  public LoginActivityContextListener(Hilt_LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
