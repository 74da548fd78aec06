/*
 * Binds the item_live_platform_auth_custom layout, which pairs an AppCompatEditText with two
 * AppCompatTextViews under a ConstraintLayout root. Callers reach bind either directly or through
 * the inflate overloads. bind resolves et_input_rtmp, tv_platform_name and tv_rtmp_tutorial in
 * that order before building the instance. A failed lookup ends in a NullPointerException naming
 * the first view not found.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class ItemLivePlatformAuthCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInputRtmp;

  @NonNull
  public final AppCompatTextView tvPlatformName;

  @NonNull
  public final AppCompatTextView tvRtmpTutorial;

  private ItemLivePlatformAuthCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInputRtmp, @NonNull AppCompatTextView tvPlatformName,
      @NonNull AppCompatTextView tvRtmpTutorial) {
    this.rootView = rootView;
    this.etInputRtmp = etInputRtmp;
    this.tvPlatformName = tvPlatformName;
    this.tvRtmpTutorial = tvRtmpTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlatformAuthCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlatformAuthCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false yields layout params made for that parent; attaching,
    // when asked, is done by the following addView.
    View root = inflater.inflate(LayoutIds.item_live_platform_auth_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePlatformAuthCustomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // For example, a layout that has et_input_rtmp and tv_platform_name but lacks tv_rtmp_tutorial
    // leaves id at tv_rtmp_tutorial when the block is left.
    missingId: {
      id = ResourceIds.et_input_rtmp;
      AppCompatEditText etInputRtmp = ViewBindings.findChildViewById(rootView, id);
      if (etInputRtmp == null) {
        break missingId;
      }

      id = ResourceIds.tv_platform_name;
      AppCompatTextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = ResourceIds.tv_rtmp_tutorial;
      AppCompatTextView tvRtmpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvRtmpTutorial == null) {
        break missingId;
      }

      return new ItemLivePlatformAuthCustomBinding((ConstraintLayout) rootView, etInputRtmp,
          tvPlatformName, tvRtmpTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
