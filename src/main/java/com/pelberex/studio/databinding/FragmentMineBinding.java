/*
 * Holds typed references to the root NestedScrollView of the fragment_mine layout and to eight of
 * its child views. The inflate overloads inflate the layout, may attach it to a parent, and pass
 * the root to bind. bind looks up each child by resource id in a fixed order and builds an
 * instance only when all eight are found. Otherwise it throws a NullPointerException that names
 * the first missing id, so no field of an instance is ever null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is a NestedScrollView, and it is reached only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivNewbieTutorial;

  @NonNull
  public final AppCompatImageView ivScanCode;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * This constructor is reached only from bind after every lookup succeeds. Six of the parameters
   * share pairs of types, so a reordered argument would compile but bind the wrong view.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivNewbieTutorial, @NonNull AppCompatImageView ivScanCode,
      @NonNull LinearLayout llUserInfo, @NonNull AppCompatTextView tvAbout,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvSettings, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivNewbieTutorial = ivNewbieTutorial;
    this.ivScanCode = ivScanCode;
    this.llUserInfo = llUserInfo;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvSettings = tvSettings;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null, because addView is called on it
   * directly. The inflater gets false so that it only builds LayoutParams from the parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the block; its id is reported below.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the lookup
    // that failed. For example, if iv_newbie_tutorial is found but iv_scan_code is not, the
    // message names iv_scan_code and ll_user_info onward are never looked up.
    missingId: {
      id = ResourceIds.iv_newbie_tutorial;
      AppCompatImageView ivNewbieTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieTutorial == null) {
        break missingId;
      }

      id = ResourceIds.iv_scan_code;
      AppCompatImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = ResourceIds.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = ResourceIds.tv_about;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = ResourceIds.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = ResourceIds.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.tv_settings;
      AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = ResourceIds.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all lookups. Any other root type
      // throws a ClassCastException rather than the missing-view error.
      return new FragmentMineBinding((NestedScrollView) rootView, ivNewbieTutorial, ivScanCode,
          llUserInfo, tvAbout, tvAgreement, tvPrivacy, tvSettings, tvUserName);
    }
    // The numeric id is converted to its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
