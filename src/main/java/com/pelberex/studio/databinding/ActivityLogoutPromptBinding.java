/*
 * Binds the activity_logout_prompt layout and exposes its root and eight child views as final
 * typed fields. inflate creates the tree and hands it to bind. bind resolves each id in turn and
 * builds the binding only after all eight are found; otherwise it throws with the name of the
 * first missing id. The cbCheckBox, cb_login and iv_back ids match the same-named fields of the
 * login binding.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

/**
 * Built only by bind through the private constructor, and its final fields never change afterward.
 */
public final class ActivityLogoutPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheckBox;

  @NonNull
  public final AppCompatButton cbLogin;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvImportantReminder;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Performs no null checks; bind has already rejected any missing view before calling it.
   */
  private ActivityLogoutPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbCheckBox, @NonNull AppCompatButton cbLogin,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvImportantReminder, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbCheckBox = cbCheckBox;
    this.cbLogin = cbLogin;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.tvAccount = tvAccount;
    this.tvHint = tvHint;
    this.tvImportantReminder = tvImportantReminder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the branch below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(LayoutIds.activity_logout_prompt, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutPromptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // For example, if tvImportantReminder is absent, the six lookups before it succeed, the block
    // breaks with id set to tvImportantReminder, and tvTitle is never looked up.
    missingId: {
      id = ResourceIds.cbCheckBox;
      AppCompatCheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.cb_login;
      AppCompatButton cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Uses ResourceIds.tvHint, not the tv_hint id that the login binding uses for its field of
      // the same name.
      id = ResourceIds.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ResourceIds.tvImportantReminder;
      AppCompatTextView tvImportantReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantReminder == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though all eight lookups succeeded.
      return new ActivityLogoutPromptBinding((ConstraintLayout) rootView, cbCheckBox, cbLogin,
          ivBack, linearLayout, tvAccount, tvHint, tvImportantReminder, tvTitle);
    }
    // The message carries the full resource name of the first missing id, as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
