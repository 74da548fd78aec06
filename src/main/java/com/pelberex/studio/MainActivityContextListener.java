/*
 * Listener that, once a context becomes available, calls inject on the stored activity, tying that
 * activity's injection to this callback.
 */
package com.pelberex.studio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityContextListener implements OnContextAvailableListener {
  final Hilt_MainActivity mainActivity;

  public MainActivityContextListener(Hilt_MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    mainActivity.inject();
  }
}
