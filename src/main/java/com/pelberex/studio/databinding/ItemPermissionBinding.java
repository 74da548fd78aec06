/*
 * Binds an item_permission row holding an ImageView, an android.widget.Switch and two TextViews:
 * ivWifi, swiWifi, tvWifi and tvWifiDesc. The inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, and then delegate to bind. bind looks up the four
 * children in declaration order. It calls the private constructor only when all four are found and
 * otherwise throws, naming the first missing id.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWifi;

  /**
   * Declared as the platform Switch, so the view with id swi_wifi must be that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final Switch swiWifi;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiDesc;

  private ItemPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWifi,
      @NonNull Switch swiWifi, @NonNull TextView tvWifi, @NonNull TextView tvWifiDesc) {
    this.rootView = rootView;
    this.ivWifi = ivWifi;
    this.swiWifi = swiWifi;
    this.tvWifi = tvWifi;
    this.tvWifiDesc = tvWifiDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater compute parent-matched layout params;
    // attaching is the job of the addView below.
    View root = inflater.inflate(LayoutIds.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // With four sequential lookups, a layout missing both swi_wifi and tv_wifi_desc reports only
    // swi_wifi, since the first failed check breaks out.
    missingId: {
      id = ResourceIds.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = ResourceIds.swi_wifi;
      Switch swiWifi = ViewBindings.findChildViewById(rootView, id);
      if (swiWifi == null) {
        break missingId;
      }

      id = ResourceIds.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = ResourceIds.tv_wifi_desc;
      TextView tvWifiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDesc == null) {
        break missingId;
      }

      return new ItemPermissionBinding((ConstraintLayout) rootView, ivWifi, swiWifi, tvWifi,
          tvWifiDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
