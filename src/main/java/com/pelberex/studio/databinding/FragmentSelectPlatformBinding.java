/*
 * Binds the fragment_select_platform layout, exposing nine views found under a ConstraintLayout
 * root, among them a RecyclerView. inflate produces the detached root and optionally adds it to
 * the given parent. bind then resolves each id in declaration order and constructs the binding
 * only once every lookup succeeds. Nothing here sets an adapter, listeners or text, so callers
 * configure these views through the public fields.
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

public final class FragmentSelectPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Found by the id recyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMultiPlatform;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSinglePlatform;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and bind is its only caller, so all nine view fields are non-null in any instance.
   */
  private FragmentSelectPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTab, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMultiPlatform, @NonNull TextView tvNextStep,
      @NonNull TextView tvSinglePlatform, @NonNull TextView tvSubTitle, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.tvMultiPlatform = tvMultiPlatform;
    this.tvNextStep = tvNextStep;
    this.tvSinglePlatform = tvSinglePlatform;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container supplies layout params and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_select_platform, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlatformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first null lookup leaves the block: if both ll_tab and tv_title were absent, only ll_tab
    // would be reported and the later lookups would not run.
    missingId: {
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

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.tv_multi_platform;
      TextView tvMultiPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiPlatform == null) {
        break missingId;
      }

      id = ResourceIds.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = ResourceIds.tv_single_platform;
      TextView tvSinglePlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePlatform == null) {
        break missingId;
      }

      id = ResourceIds.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSelectPlatformBinding((ConstraintLayout) rootView, ivBack, llTab,
          recyclerView, tvMultiPlatform, tvNextStep, tvSinglePlatform, tvSubTitle, tvTips, tvTitle);
    }
    // id still holds the failed lookup's id, and its resource name makes the message identify the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
