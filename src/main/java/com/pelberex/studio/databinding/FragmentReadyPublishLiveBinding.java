/*
 * Binds the fragment_ready_publish_live layout, a ConstraintLayout root with three required
 * TextViews, through the same inflate-then-bind path. The inflater never attaches the view itself,
 * and bind either returns a fully populated instance or throws with the name of the first missing
 * id.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentReadyPublishLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvTips;

  private FragmentReadyPublishLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvComplete, @NonNull TextView tvLiveState, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvLiveState = tvLiveState;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadyPublishLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadyPublishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // ConstraintLayout; a non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_ready_publish_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadyPublishLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run tv_complete, tv_live_state, tv_tips; if the last two were both missing, the
    // exception would name tv_live_state, because the block exits at the first null.
    missingId: {
      id = ResourceIds.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = ResourceIds.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = ResourceIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentReadyPublishLiveBinding((ConstraintLayout) rootView, tvComplete,
          tvLiveState, tvTips);
    }
    // id holds the failed lookup's id here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
