/*
 * Binds the fragment_device_setting_video_resolution layout: a ConstraintLayout root, an image,
 * three LinearLayouts and fourteen AppCompatTextViews, all required. inflate creates the view
 * tree, and bind then resolves the eighteen children in a fixed order. bind stops at the first
 * missing one and throws with its resource name. On success, the constructor stores each view in a
 * public final field for the caller. Nothing here changes after construction; all state is fixed
 * references into the one inflated tree.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentDeviceSettingVideoResolutionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it must be a ConstraintLayout because bind
   * casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The view under ll_bitrate must be a LinearLayout or a subclass. Otherwise, assigning the
   * lookup result in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout llBitrate;

  @NonNull
  public final LinearLayout llFps;

  /**
   * Bound as a LinearLayout here, while the screen light binding reads its own ll_resolution as a
   * ConstraintLayout. Each class follows the type used in its own layout.
   */
  @NonNull
  public final LinearLayout llResolution;

  /**
   * From here on every field is an AppCompatTextView, and the views under these IDs must be that
   * type or a subclass.
   */
  @NonNull
  public final AppCompatTextView tv1080;

  @NonNull
  public final AppCompatTextView tv1080Ss;

  @NonNull
  public final AppCompatTextView tv4k;

  @NonNull
  public final AppCompatTextView tv720P;

  @NonNull
  public final AppCompatTextView tvBitrateHigh;

  @NonNull
  public final AppCompatTextView tvBitrateNormal;

  @NonNull
  public final AppCompatTextView tvBitrateTitle;

  @NonNull
  public final AppCompatTextView tvFps30;

  @NonNull
  public final AppCompatTextView tvFps60;

  @NonNull
  public final AppCompatTextView tvFpsTitle;

  /**
   * Looked up under ResourceIds.tvHint, the one ID in this class written in camel case; renaming
   * the field would not change which ID bind reads.
   */
  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvResolutionTitle;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the eighteen children in the same order bind finds them. Many parameters share a type,
   * so swapping two arguments still compiles but would bind the wrong views.
   */
  private FragmentDeviceSettingVideoResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBitrate,
      @NonNull LinearLayout llFps, @NonNull LinearLayout llResolution,
      @NonNull AppCompatTextView tv1080, @NonNull AppCompatTextView tv1080Ss,
      @NonNull AppCompatTextView tv4k, @NonNull AppCompatTextView tv720P,
      @NonNull AppCompatTextView tvBitrateHigh, @NonNull AppCompatTextView tvBitrateNormal,
      @NonNull AppCompatTextView tvBitrateTitle, @NonNull AppCompatTextView tvFps30,
      @NonNull AppCompatTextView tvFps60, @NonNull AppCompatTextView tvFpsTitle,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvResolutionTitle,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBitrate = llBitrate;
    this.llFps = llFps;
    this.llResolution = llResolution;
    this.tv1080 = tv1080;
    this.tv1080Ss = tv1080Ss;
    this.tv4k = tv4k;
    this.tv720P = tv720P;
    this.tvBitrateHigh = tvBitrateHigh;
    this.tvBitrateNormal = tvBitrateNormal;
    this.tvBitrateTitle = tvBitrateTitle;
    this.tvFps30 = tvFps30;
    this.tvFps60 = tvFps60;
    this.tvFpsTitle = tvFpsTitle;
    this.tvHint = tvHint;
    this.tvResolutionTitle = tvResolutionTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentDeviceSettingVideoResolutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout parameters only. Attachment happens through
   * addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentDeviceSettingVideoResolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_device_setting_video_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingVideoResolutionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When any check breaks out of the block,
    // that value picks the name in the exception. For example, if everything up to tv_4k is
    // present but tv_720P is missing, the message names tv_720P, and the ten lookups after it are
    // skipped.
    int id;
    missingId: {
      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ll_bitrate;
      LinearLayout llBitrate = ViewBindings.findChildViewById(rootView, id);
      if (llBitrate == null) {
        break missingId;
      }

      id = ResourceIds.ll_fps;
      LinearLayout llFps = ViewBindings.findChildViewById(rootView, id);
      if (llFps == null) {
        break missingId;
      }

      // Must be a LinearLayout in this layout, unlike the ConstraintLayout the screen light
      // binding expects for the same ID.
      id = ResourceIds.ll_resolution;
      LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = ResourceIds.tv_1080;
      AppCompatTextView tv1080 = ViewBindings.findChildViewById(rootView, id);
      if (tv1080 == null) {
        break missingId;
      }

      id = ResourceIds.tv_1080_ss;
      AppCompatTextView tv1080Ss = ViewBindings.findChildViewById(rootView, id);
      if (tv1080Ss == null) {
        break missingId;
      }

      id = ResourceIds.tv_4k;
      AppCompatTextView tv4k = ViewBindings.findChildViewById(rootView, id);
      if (tv4k == null) {
        break missingId;
      }

      id = ResourceIds.tv_720P;
      AppCompatTextView tv720P = ViewBindings.findChildViewById(rootView, id);
      if (tv720P == null) {
        break missingId;
      }

      id = ResourceIds.tv_bitrate_high;
      AppCompatTextView tvBitrateHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateHigh == null) {
        break missingId;
      }

      id = ResourceIds.tv_bitrate_normal;
      AppCompatTextView tvBitrateNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateNormal == null) {
        break missingId;
      }

      id = ResourceIds.tv_bitrate_title;
      AppCompatTextView tvBitrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_fps_30;
      AppCompatTextView tvFps30 = ViewBindings.findChildViewById(rootView, id);
      if (tvFps30 == null) {
        break missingId;
      }

      id = ResourceIds.tv_fps_60;
      AppCompatTextView tvFps60 = ViewBindings.findChildViewById(rootView, id);
      if (tvFps60 == null) {
        break missingId;
      }

      id = ResourceIds.tv_fps_title;
      AppCompatTextView tvFpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFpsTitle == null) {
        break missingId;
      }

      // The only lookup here whose ID name is in camel case; it must match the ID declared in the
      // layout file.
      id = ResourceIds.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ResourceIds.tv_resolution_title;
      AppCompatTextView tvResolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views; the argument order must
      // match the constructor's.
      return new FragmentDeviceSettingVideoResolutionBinding((ConstraintLayout) rootView, ivBack,
          llBitrate, llFps, llResolution, tv1080, tv1080Ss, tv4k, tv720P, tvBitrateHigh,
          tvBitrateNormal, tvBitrateTitle, tvFps30, tvFps60, tvFpsTitle, tvHint, tvResolutionTitle,
          tvTips, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the ID that failed, which forms the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
