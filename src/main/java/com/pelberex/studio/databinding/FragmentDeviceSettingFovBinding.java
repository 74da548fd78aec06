/*
 * Binds the field-of-view settings layout, whose views include the project's ScaleBarView, a
 * FrameLayout and two TextViews, into one object created by bind. inflate first builds the view
 * tree, then bind checks five ids in turn and builds the binding only when all resolve.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.ScaleBarView;

public final class FragmentDeviceSettingFovBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flScale;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScaleBarView scaleBarView;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all five views were found.
   */
  private FragmentDeviceSettingFovBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flScale, @NonNull ImageView ivBack,
      @NonNull ScaleBarView scaleBarView, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flScale = flScale;
    this.ivBack = ivBack;
    this.scaleBarView = scaleBarView;
    this.tvCurrentValue = tvCurrentValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSettingFovBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingFovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; the parent, when given, still supplies the
    // root's layout parameters.
    View root = inflater.inflate(LayoutIds.fragment_device_setting_fov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingFovBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.fl_scale;
      FrameLayout flScale = ViewBindings.findChildViewById(rootView, id);
      if (flScale == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.scaleBarView;
      // findChildViewById is generic, so the cast to ScaleBarView happens at this assignment; a
      // view of another type under this id throws ClassCastException rather than breaking out.
      ScaleBarView scaleBarView = ViewBindings.findChildViewById(rootView, id);
      if (scaleBarView == null) {
        break missingId;
      }

      id = ResourceIds.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, otherwise this cast throws.
      return new FragmentDeviceSettingFovBinding((ConstraintLayout) rootView, flScale, ivBack,
          scaleBarView, tvCurrentValue, tvTitle);
    }
    // If scaleBarView is absent, fl_scale and iv_back resolve first, id remains scaleBarView, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
