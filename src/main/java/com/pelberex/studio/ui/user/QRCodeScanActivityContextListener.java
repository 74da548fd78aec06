/*
 * Routes the context-available callback to Hilt_QRCodeScanActivity.inject(), which performs
 * injection only once. The context is unused.
 */
package com.pelberex.studio.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class QRCodeScanActivityContextListener implements OnContextAvailableListener {
  final Hilt_QRCodeScanActivity activity;

  public QRCodeScanActivityContextListener(Hilt_QRCodeScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
