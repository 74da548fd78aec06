/*
 * Binds the device-page layout: after inflation, ten child views are found by id and stored as
 * public fields of one object, with the root reachable through getRoot. Inflation and binding run
 * in that order inside inflate, while bind alone serves a tree that was inflated elsewhere. Lookup
 * order decides which id an error names, and the root is cast to ConstraintLayout once all
 * children are found.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentDevicePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBusyCover;

  @NonNull
  public final ConstraintLayout clHeadBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageFilterView ivStateDot;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so no field can hold null.
   */
  private FragmentDevicePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBusyCover, @NonNull ConstraintLayout clHeadBar,
      @NonNull FrameLayout flContent, @NonNull ImageFilterView ivImage, @NonNull ImageView ivImg,
      @NonNull ImageView ivMenu, @NonNull ImageFilterView ivStateDot,
      @NonNull TextView tvDeviceName, @NonNull TextView tvState, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clBusyCover = clBusyCover;
    this.clHeadBar = clHeadBar;
    this.flContent = flContent;
    this.ivImage = ivImage;
    this.ivImg = ivImg;
    this.ivMenu = ivMenu;
    this.ivStateDot = ivStateDot;
    this.tvDeviceName = tvDeviceName;
    this.tvState = tvState;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller decides later where, if anywhere, to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the parent contributes layout
    // parameters even when attachToParent is false. When it is true, parent must not be null.
    View root = inflater.inflate(LayoutIds.fragment_device_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicePageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Any null lookup jumps past the constructor call to the throw, skipping every remaining
    // lookup.
    missingId: {
      id = ResourceIds.cl_busy_cover;
      ConstraintLayout clBusyCover = ViewBindings.findChildViewById(rootView, id);
      if (clBusyCover == null) {
        break missingId;
      }

      id = ResourceIds.cl_head_bar;
      ConstraintLayout clHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (clHeadBar == null) {
        break missingId;
      }

      id = ResourceIds.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = ResourceIds.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ResourceIds.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = ResourceIds.iv_state_dot;
      ImageFilterView ivStateDot = ViewBindings.findChildViewById(rootView, id);
      if (ivStateDot == null) {
        break missingId;
      }

      // The same tv_device_name id is resolved by the device-info binding; each bind searches only
      // under the root it is given, so the two layouts do not interfere.
      id = ResourceIds.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = ResourceIds.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = ResourceIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentDevicePageBinding((ConstraintLayout) rootView, clBusyCover, clHeadBar,
          flContent, ivImage, ivImg, ivMenu, ivStateDot, tvDeviceName, tvState, tvTips);
    }
    // id holds the failing lookup at this point. If iv_img is missing, the checks for
    // cl_busy_cover through iv_image pass, id stays at iv_img, and the message names it;
    // getResourceName turns the int into the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
