/*
 * Binds the layout_item_ready_connect layout: a ConstraintLayout root with an ImageView, ivIcon,
 * and a TextView, tvConnect. Both inflate overloads inflate the layout unattached, optionally add
 * it to parent, and call bind. bind finds the two children beneath the root, ivIcon first, and
 * returns them wrapped; a missing child produces a NullPointerException naming its ID.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class LayoutItemReadyConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConnect;

  private LayoutItemReadyConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvConnect) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvConnect = tvConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReadyConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReadyConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for that
    // parent while keeping it as the returned view.
    View root = inflater.inflate(LayoutIds.layout_item_ready_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReadyConnectBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after a break it still identifies the
    // lookup that failed.
    missingId: {
      id = ResourceIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new LayoutItemReadyConnectBinding((ConstraintLayout) rootView, ivIcon, tvConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
