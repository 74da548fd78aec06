/*
 * Flow collector that finishes the activity hosting a DeviceGalleryFragment when true is emitted.
 * False values do nothing.
 */
package com.pelberex.studio.ui.device.gallery;

import android.app.Activity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class GalleryExitCollector implements FlowCollector {
    final DeviceGalleryFragment fragment;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Unboxes the raw value, so a non-Boolean emission throws ClassCastException.
        return emit(((Boolean) value).booleanValue(), continuation);
    }

    public final Object emit(boolean it, Continuation<? super Unit> continuation) {
        if (it) {
            // getActivity returns null when the fragment is not attached, so the null check keeps
            // a late emission from crashing.
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }

    public GalleryExitCollector(DeviceGalleryFragment deviceGalleryFragment) {
        this.fragment = deviceGalleryFragment;
    }
}
