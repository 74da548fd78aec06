/*
 * Binds the fragment_device_setting_screen_light layout: its ConstraintLayout root plus five
 * required children, among them a SeekBar and a nested ConstraintLayout. inflate creates the view
 * tree and hands it to bind. bind checks the children in a fixed order and throws, naming the
 * first ID it cannot find. On success the views are kept in final fields that the caller reads
 * directly.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentDeviceSettingScreenLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as ConstraintLayout, so the view under ll_resolution in this layout must be one. The
   * video resolution binding looks up the same ID as a LinearLayout in its own layout.
   */
  @NonNull
  public final ConstraintLayout llResolution;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that all five children exist.
   */
  private FragmentDeviceSettingScreenLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ConstraintLayout llResolution,
      @NonNull SeekBar seekBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llResolution = llResolution;
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static FragmentDeviceSettingScreenLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation even when the root is not attached.
   * Passing true for attachToParent adds the root through addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentDeviceSettingScreenLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_device_setting_screen_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingScreenLightBinding bind(@NonNull View rootView) {
    // Lookups run in the order iv_back, iv_icon, ll_resolution, seek_bar, tv_title. If iv_icon is
    // absent, id still holds iv_icon when the block is left, and that name goes into the
    // exception.
    int id;
    missingId: {
      id = ResourceIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.ll_resolution;
      ConstraintLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = ResourceIds.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new FragmentDeviceSettingScreenLightBinding((ConstraintLayout) rootView, ivBack,
          ivIcon, llResolution, seekBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
