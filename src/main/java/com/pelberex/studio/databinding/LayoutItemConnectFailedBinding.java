/*
 * Binds the layout_item_connect_failed layout: a ConstraintLayout root with an ImageView, ivIcon,
 * and two TextViews, tvConnect and tvStateDesc. The inflate overloads produce the root and call
 * bind, which resolves the three children in the order icon, connect text, state description.
 * Construction happens only once every lookup succeeds; the first null lookup jumps past the
 * return to the error path.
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

public final class LayoutItemConnectFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvStateDesc;

  private LayoutItemConnectFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvConnect, @NonNull TextView tvStateDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvConnect = tvConnect;
    this.tvStateDesc = tvStateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemConnectFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards with addView rather than through inflate, because inflate with
    // attachToRoot true would return parent instead of this layout's root.
    View root = inflater.inflate(LayoutIds.layout_item_connect_failed, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemConnectFailedBinding bind(@NonNull View rootView) {
    int id;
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

      id = ResourceIds.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      return new LayoutItemConnectFailedBinding((ConstraintLayout) rootView, ivIcon, tvConnect,
          tvStateDesc);
    }
    // For example, if only tv_state_desc is absent, the first two lookups succeed, id ends as
    // tv_state_desc, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
