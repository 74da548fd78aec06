/*
 * Starts injection on the Hilt preview activity once its context becomes available.
 */
package com.pelberex.studio.ui.device.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltContextListener implements OnContextAvailableListener {
    final Hilt_DevicePreviewActivity activity;

    public HiltContextListener(Hilt_DevicePreviewActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        // The context passed in is ignored, and every call forwards to the activity's inject
        // method.
        this.activity.inject();
    }
}
