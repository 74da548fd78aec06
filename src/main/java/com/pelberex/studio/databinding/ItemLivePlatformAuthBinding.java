/*
 * Holds the three text views of an inflated item_live_platform_auth row: tvChangeAccount,
 * tvPlatformName and tvPlatformState. Both inflate overloads inflate the layout unattached and
 * then hand the root to bind. bind can also be called directly on a view inflated elsewhere. The
 * fields are final and set once in the private constructor, which only bind calls.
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

public final class ItemLivePlatformAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvPlatformState;

  private ItemLivePlatformAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChangeAccount, @NonNull TextView tvPlatformName,
      @NonNull TextView tvPlatformState) {
    this.rootView = rootView;
    this.tvChangeAccount = tvChangeAccount;
    this.tvPlatformName = tvPlatformName;
    this.tvPlatformState = tvPlatformState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlatformAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the caller must add the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlatformAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_live_platform_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePlatformAuthBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // The ids are checked in the order tv_change_account, tv_platform_name, tv_platform_state, and
    // each assignment to id comes before its lookup so a break reports the right view; for
    // example, id is tv_platform_name when the first lookup succeeds and the second fails.
    missingId: {
      id = ResourceIds.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = ResourceIds.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = ResourceIds.tv_platform_state;
      TextView tvPlatformState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformState == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; a root other than ConstraintLayout
      // throws ClassCastException here.
      return new ItemLivePlatformAuthBinding((ConstraintLayout) rootView, tvChangeAccount,
          tvPlatformName, tvPlatformState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
