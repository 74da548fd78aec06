/*
 * Calls Hilt_QRCodePCLoginActivity.inject() when the activity's context becomes available. The
 * context passed in is not used.
 */
package com.pelberex.studio.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class QRCodePCLoginActivityContextListener implements OnContextAvailableListener {
  final Hilt_QRCodePCLoginActivity activity;

  public QRCodePCLoginActivityContextListener(Hilt_QRCodePCLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
