/*
 * Binds the layout_item_connecting layout, a ConstraintLayout root with an ImageView, ivIcon, and
 * two TextViews, tvStateDesc and tvStateSubDesc. inflate produces the root and hands it to bind.
 * bind looks up the three children in that order and returns a binding over them, or raises a
 * NullPointerException naming the first ID not found. The binding holds only these view
 * references.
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

public final class LayoutItemConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvStateSubDesc;

  private LayoutItemConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvStateDesc, @NonNull TextView tvStateSubDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvStateDesc = tvStateDesc;
    this.tvStateSubDesc = tvStateSubDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_item_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemConnectingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the views under rootView; each result is null-checked before
      // the next lookup so a missing child stops the search.
      id = ResourceIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = ResourceIds.tv_state_sub_desc;
      TextView tvStateSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSubDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root class throws
      // ClassCastException instead of the missing-view error.
      return new LayoutItemConnectingBinding((ConstraintLayout) rootView, ivIcon, tvStateDesc,
          tvStateSubDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of id; for example, a layout lacking tv_state_sub_desc
    // reports that name after the first two lookups pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
