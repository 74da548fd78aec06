/*
 * Holds typed references to the root ConstraintLayout of the fragment_edit_live_param layout and
 * to 35 of its child views. Each instance is built through bind. Both inflate overloads inflate
 * the layout, may add it to a parent, and pass the root to bind. bind looks up every child by
 * resource id and only then calls the private constructor. A missing child stops bind with a
 * NullPointerException that names its id, so an instance never has a null field, and it holds no
 * state beyond these final references.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentEditLiveParamBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. It stays private and callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is one child that bind found under its resource id. Because the
   * constructor runs only after every lookup succeeds, none of them is null.
   */
  @NonNull
  public final ConstraintLayout clBackup;

  @NonNull
  public final ConstraintLayout clLiveCover;

  @NonNull
  public final ConstraintLayout clLiveName;

  @NonNull
  public final ConstraintLayout clResolution;

  @NonNull
  public final ConstraintLayout clWifiSelect;

  @NonNull
  public final AppCompatEditText etLiveName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView stvBitrate;

  @NonNull
  public final ShapeTextView stvFps;

  @NonNull
  public final ShapeTextView stvResolution;

  @NonNull
  public final Switch swiBackup;

  @NonNull
  public final AppCompatTextView tvBackupRemaining;

  @NonNull
  public final AppCompatTextView tvBackupSubTitle;

  @NonNull
  public final AppCompatTextView tvCustomize;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvImageQuality;

  @NonNull
  public final AppCompatTextView tvLiveCoverSubtitle;

  @NonNull
  public final AppCompatTextView tvLiveNameReplace;

  @NonNull
  public final AppCompatTextView tvLiveNameSubtitle;

  @NonNull
  public final AppCompatTextView tvMultiPlatformHint;

  @NonNull
  public final AppCompatTextView tvNetworkName;

  @NonNull
  public final AppCompatTextView tvNetworkState;

  @NonNull
  public final AppCompatTextView tvNetworkSubtitle;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvResolutionTitle;

  @NonNull
  public final AppCompatTextView tvSmooth;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The constructor is private and is reached only from bind, which passes the arguments in this
   * exact order. Many parameters share a type, such as the fourteen AppCompatTextView ones, so two
   * swapped arguments would still compile but would bind the wrong views.
   */
  private FragmentEditLiveParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackup, @NonNull ConstraintLayout clLiveCover,
      @NonNull ConstraintLayout clLiveName, @NonNull ConstraintLayout clResolution,
      @NonNull ConstraintLayout clWifiSelect, @NonNull AppCompatEditText etLiveName,
      @NonNull AppCompatImageView ivBack, @NonNull ImageFilterView ivCover,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llResolution,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView stvBitrate, @NonNull ShapeTextView stvFps,
      @NonNull ShapeTextView stvResolution, @NonNull Switch swiBackup,
      @NonNull AppCompatTextView tvBackupRemaining, @NonNull AppCompatTextView tvBackupSubTitle,
      @NonNull AppCompatTextView tvCustomize, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvImageQuality, @NonNull AppCompatTextView tvLiveCoverSubtitle,
      @NonNull AppCompatTextView tvLiveNameReplace, @NonNull AppCompatTextView tvLiveNameSubtitle,
      @NonNull AppCompatTextView tvMultiPlatformHint, @NonNull AppCompatTextView tvNetworkName,
      @NonNull AppCompatTextView tvNetworkState, @NonNull AppCompatTextView tvNetworkSubtitle,
      @NonNull AppCompatTextView tvNextStep, @NonNull AppCompatTextView tvResolutionTitle,
      @NonNull AppCompatTextView tvSmooth, @NonNull AppCompatTextView tvTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.clBackup = clBackup;
    this.clLiveCover = clLiveCover;
    this.clLiveName = clLiveName;
    this.clResolution = clResolution;
    this.clWifiSelect = clWifiSelect;
    this.etLiveName = etLiveName;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.llResolution = llResolution;
    this.nsv = nsv;
    this.recyclerView = recyclerView;
    this.stvBitrate = stvBitrate;
    this.stvFps = stvFps;
    this.stvResolution = stvResolution;
    this.swiBackup = swiBackup;
    this.tvBackupRemaining = tvBackupRemaining;
    this.tvBackupSubTitle = tvBackupSubTitle;
    this.tvCustomize = tvCustomize;
    this.tvHint = tvHint;
    this.tvImageQuality = tvImageQuality;
    this.tvLiveCoverSubtitle = tvLiveCoverSubtitle;
    this.tvLiveNameReplace = tvLiveNameReplace;
    this.tvLiveNameSubtitle = tvLiveNameSubtitle;
    this.tvMultiPlatformHint = tvMultiPlatformHint;
    this.tvNetworkName = tvNetworkName;
    this.tvNetworkState = tvNetworkState;
    this.tvNetworkSubtitle = tvNetworkSubtitle;
    this.tvNextStep = tvNextStep;
    this.tvResolutionTitle = tvResolutionTitle;
    this.tvSmooth = tvSmooth;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * This returns the same root view that bind received, which is the view a caller attaches or
   * shows as the layout's top.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the
   * layout's root, so the root's layout_ attributes are not applied until some later parent
   * assigns its own.
   */
  @NonNull
  public static FragmentEditLiveParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentEditLiveParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, while false keeps the
    // inflater from attaching. Attaching is left to the explicit addView below.
    View root = inflater.inflate(LayoutIds.fragment_edit_live_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned unchanged, so its NullPointerException for a missing child
    // also leaves this method. If the root was already added to the parent, it stays attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the final construction casts it. Another root
   * type gets through every lookup and then throws a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentEditLiveParamBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the block; its id is reported below.
    int id;
    // Every break jumps past the return to the throw that follows the block. For example, if
    // cl_backup and cl_live_cover are found but cl_live_name is not, id still holds cl_live_name.
    // The message names that id, and no later view is looked up.
    missingId: {
      // id is set before each lookup rather than after it, so that on a break it holds the id that
      // failed and not the one before.
      id = ResourceIds.cl_backup;
      // findChildViewById searches the views below rootView, so the root's own id is never
      // matched. Its generic result is cast to the declared local type: a child with the right id
      // but another class throws a ClassCastException here instead of breaking out.
      ConstraintLayout clBackup = ViewBindings.findChildViewById(rootView, id);
      if (clBackup == null) {
        break missingId;
      }

      id = ResourceIds.cl_live_cover;
      ConstraintLayout clLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (clLiveCover == null) {
        break missingId;
      }

      id = ResourceIds.cl_live_name;
      ConstraintLayout clLiveName = ViewBindings.findChildViewById(rootView, id);
      if (clLiveName == null) {
        break missingId;
      }

      id = ResourceIds.cl_resolution;
      ConstraintLayout clResolution = ViewBindings.findChildViewById(rootView, id);
      if (clResolution == null) {
        break missingId;
      }

      id = ResourceIds.cl_wifi_select;
      ConstraintLayout clWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (clWifiSelect == null) {
        break missingId;
      }

      id = ResourceIds.et_live_name;
      AppCompatEditText etLiveName = ViewBindings.findChildViewById(rootView, id);
      if (etLiveName == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_cover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ResourceIds.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ResourceIds.ll_resolution;
      LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = ResourceIds.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.stv_bitrate;
      ShapeTextView stvBitrate = ViewBindings.findChildViewById(rootView, id);
      if (stvBitrate == null) {
        break missingId;
      }

      id = ResourceIds.stv_fps;
      ShapeTextView stvFps = ViewBindings.findChildViewById(rootView, id);
      if (stvFps == null) {
        break missingId;
      }

      id = ResourceIds.stv_resolution;
      ShapeTextView stvResolution = ViewBindings.findChildViewById(rootView, id);
      if (stvResolution == null) {
        break missingId;
      }

      // Switch is the platform widget, so a layout that gives swi_backup a compat switch class
      // would fail the cast on this line.
      id = ResourceIds.swi_backup;
      Switch swiBackup = ViewBindings.findChildViewById(rootView, id);
      if (swiBackup == null) {
        break missingId;
      }

      id = ResourceIds.tv_backup_remaining;
      AppCompatTextView tvBackupRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupRemaining == null) {
        break missingId;
      }

      id = ResourceIds.tv_backup_sub_title;
      AppCompatTextView tvBackupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_customize;
      AppCompatTextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = ResourceIds.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ResourceIds.tv_image_quality;
      AppCompatTextView tvImageQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvImageQuality == null) {
        break missingId;
      }

      id = ResourceIds.tv_live_cover_subtitle;
      AppCompatTextView tvLiveCoverSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCoverSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_live_name_replace;
      AppCompatTextView tvLiveNameReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNameReplace == null) {
        break missingId;
      }

      id = ResourceIds.tv_live_name_subtitle;
      AppCompatTextView tvLiveNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNameSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_multi_platform_hint;
      AppCompatTextView tvMultiPlatformHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiPlatformHint == null) {
        break missingId;
      }

      id = ResourceIds.tv_network_name;
      AppCompatTextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = ResourceIds.tv_network_state;
      AppCompatTextView tvNetworkState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkState == null) {
        break missingId;
      }

      id = ResourceIds.tv_network_subtitle;
      AppCompatTextView tvNetworkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_next_step;
      AppCompatTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = ResourceIds.tv_resolution_title;
      AppCompatTextView tvResolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_smooth;
      AppCompatTextView tvSmooth = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view1, view2 and view3 are typed as plain View, so any widget class carrying these ids
      // passes. Only a missing view causes a break.
      id = ResourceIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = ResourceIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = ResourceIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is reached only when all 35 lookups succeeded. The argument order mirrors the
      // constructor's parameter list.
      return new FragmentEditLiveParamBinding((ConstraintLayout) rootView, clBackup, clLiveCover,
          clLiveName, clResolution, clWifiSelect, etLiveName, ivBack, ivCover, llBottom,
          llResolution, nsv, recyclerView, stvBitrate, stvFps, stvResolution, swiBackup,
          tvBackupRemaining, tvBackupSubTitle, tvCustomize, tvHint, tvImageQuality,
          tvLiveCoverSubtitle, tvLiveNameReplace, tvLiveNameSubtitle, tvMultiPlatformHint,
          tvNetworkName, tvNetworkState, tvNetworkSubtitle, tvNextStep, tvResolutionTitle, tvSmooth,
          tvTitle, view1, view2, view3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. It carries the name
    // of the view that is missing from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
