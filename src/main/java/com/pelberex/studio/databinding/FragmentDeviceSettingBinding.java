/*
 * Exposes the six views of the device-settings layout, including a tab row and a RecyclerView, as
 * public fields of one binding object. inflate builds the tree and then calls bind. bind fetches
 * each view by id in a set order and constructs the binding only if none is missing; otherwise it
 * throws with the first missing id's name.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvDeviceSetting;

  @NonNull
  public final TextView tvCameraSetting;

  @NonNull
  public final TextView tvSystemSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only at the end of bind, so every field is guaranteed non-null.
   */
  private FragmentDeviceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTab,
      @NonNull RecyclerView rvDeviceSetting, @NonNull TextView tvCameraSetting,
      @NonNull TextView tvSystemSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.rvDeviceSetting = rvDeviceSetting;
    this.tvCameraSetting = tvCameraSetting;
    this.tvSystemSetting = tvSystemSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that addView below is the only attachment step; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(LayoutIds.fragment_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      // iv_back and tv_title are also looked up by the device-info binding; each search stays
      // under its own rootView.
      id = ResourceIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = ResourceIds.rv_device_setting;
      RecyclerView rvDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceSetting == null) {
        break missingId;
      }

      id = ResourceIds.tv_camera_setting;
      TextView tvCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSetting == null) {
        break missingId;
      }

      id = ResourceIds.tv_system_setting;
      TextView tvSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemSetting == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDeviceSettingBinding((ConstraintLayout) rootView, ivBack, llTab,
          rvDeviceSetting, tvCameraSetting, tvSystemSetting, tvTitle);
    }
    // id is the lookup that broke out of the block. With ll_tab missing, iv_back succeeds, id is
    // left at ll_tab, and only that name is reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
