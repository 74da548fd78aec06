/*
 * Binds the empty-devices guide layout, exposing its ConstraintLayout root and one TextView,
 * tv_connect_device. bind is the only place the child is looked up, and both inflate overloads end
 * in it. A missing view therefore fails when the binding is created, not when the field is first
 * used.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class EmptyDevicesGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConnectDevice;

  private EmptyDevicesGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConnectDevice) {
    this.rootView = rootView;
    this.tvConnectDevice = tvConnectDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDevicesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDevicesGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.empty_devices_guide, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDevicesGuideBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out always leaves id at tv_connect_device for the message
    // below.
    missingId: {
      id = ResourceIds.tv_connect_device;
      TextView tvConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDevice == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root or it throws ClassCastException.
      return new EmptyDevicesGuideBinding((ConstraintLayout) rootView, tvConnectDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
