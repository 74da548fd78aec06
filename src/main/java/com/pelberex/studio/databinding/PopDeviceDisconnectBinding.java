/*
 * Binds the pop_device_disconnect layout, a ConstraintLayout holding a ShapeImageView and a
 * ShapeTextView from the com.hjq.shape library. bind resolves the two children in order and either
 * returns them in a holder of final fields or throws, naming the first absent id. inflate only
 * creates the views and delegates to bind.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class PopDeviceDisconnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivBack;

  @NonNull
  public final ShapeTextView tvReconnect;

  private PopDeviceDisconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivBack, @NonNull ShapeTextView tvReconnect) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvReconnect = tvReconnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so a caller that wants it shown adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pop_device_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeviceDisconnectBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.iv_back;
      // The cast requires iv_back to be a ShapeImageView; a plain ImageView with that id throws
      // ClassCastException rather than reaching the null check.
      ShapeImageView ivBack = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.tv_reconnect;
      ShapeTextView tvReconnect = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      return new PopDeviceDisconnectBinding((ConstraintLayout) rootView, ivBack, tvReconnect);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example when tv_reconnect is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
