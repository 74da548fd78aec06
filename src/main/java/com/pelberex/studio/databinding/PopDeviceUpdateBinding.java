/*
 * Binds the pop_device_update layout: a ConstraintLayout root with two ConstraintLayout groups, a
 * ShapeLinearLayout, a ProgressBar and eleven text views of TextView or AppCompatTextView type.
 * inflate creates the views and passes the root to bind, which resolves all fifteen children in
 * the declared order and stops at the first one not found. A returned binding therefore holds
 * every child, and callers use its public final fields directly; the references are never
 * reassigned.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopDeviceUpdateBinding implements ViewBinding {
  /**
   * Private, so the root is only reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clVersion;

  /**
   * ShapeLinearLayout comes from the com.hjq.shape library; the ll_hint view must be of that type,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llHint;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCurrentVersion;

  @NonNull
  public final AppCompatTextView tvNewestVersion;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView tvUpdateState;

  /**
   * Parameter order matches the lookup order in bind and the argument list of its return
   * statement. Swapping two arguments of the same type would still compile but bind the wrong
   * views.
   */
  private PopDeviceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clVersion,
      @NonNull ShapeLinearLayout llHint, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCurrentVersion,
      @NonNull AppCompatTextView tvNewestVersion, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUpdate, @NonNull AppCompatTextView tvUpdateContent,
      @NonNull TextView tvUpdateProgress, @NonNull TextView tvUpdateState) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.clVersion = clVersion;
    this.llHint = llHint;
    this.progress = progress;
    this.tvCancel = tvCancel;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewestVersion = tvNewestVersion;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvUpdateState = tvUpdateState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while the false flag keeps the
    // returned view the root rather than the parent. Attachment follows only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(LayoutIds.pop_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeviceUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // With fifteen lookups, the reported id is the earliest absent one in this order: if both
    // progress and tv_title are missing, the message names progress.
    missingId: {
      id = ResourceIds.cl_download;
      // findChildViewById searches only below the root, so a cl_download id on the root view
      // itself would not count as found.
      ConstraintLayout clDownload = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = ResourceIds.cl_version;
      ConstraintLayout clVersion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVersion == null) {
        break missingId;
      }

      id = ResourceIds.ll_hint;
      ShapeLinearLayout llHint = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_current_version;
      AppCompatTextView tvCurrentVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = ResourceIds.tv_newest_version;
      AppCompatTextView tvNewestVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewestVersion == null) {
        break missingId;
      }

      // The three tips views have separate ids, tv_tips_1 to tv_tips_3, and each is required on
      // its own.
      id = ResourceIds.tv_tips_1;
      TextView tvTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = ResourceIds.tv_tips_2;
      TextView tvTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = ResourceIds.tv_tips_3;
      TextView tvTips3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_update;
      AppCompatTextView tvUpdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = ResourceIds.tv_update_content;
      AppCompatTextView tvUpdateContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_update_progress;
      TextView tvUpdateProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      // tv_update_progress and tv_update_state are plain TextViews, while tv_update and
      // tv_update_content are AppCompatTextViews; each cast must match the layout's view type.
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = ResourceIds.tv_update_state;
      TextView tvUpdateState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateState == null) {
        break missingId;
      }

      // The root cast adds one more requirement: the layout's top view must be a ConstraintLayout,
      // or ClassCastException is thrown after all children were found.
      return new PopDeviceUpdateBinding((ConstraintLayout) rootView, clDownload, clVersion, llHint,
          progress, tvCancel, tvCurrentVersion, tvNewestVersion, tvTips1, tvTips2, tvTips3, tvTitle,
          tvUpdate, tvUpdateContent, tvUpdateProgress, tvUpdateState);
    }
    // Only a break reaches this line, so id always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
