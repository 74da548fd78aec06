/*
 * Exposes a popup layout's status bar spacer and video player as typed fields, so callers skip
 * manual view lookups. Both inflate overloads build the layout and hand its root to bind, which
 * resolves each required child by id in a fixed order. If any child is absent, bind throws instead
 * of returning a partial object.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.StatusBarSpace;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public final class PopupVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarSpace stateBar;

  @NonNull
  public final NormalGSYVideoPlayer videoPlayer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private PopupVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarSpace stateBar, @NonNull NormalGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.stateBar = stateBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent, when given, only supplies layout
    // parameters, and attaching is done by the addView below.
    View root = inflater.inflate(LayoutIds.popup_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.stateBar;
      StatusBarSpace stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        // Because id was set just before this lookup, the error names stateBar; had only
        // video_player been absent, it would name video_player.
        break missingId;
      }

      id = ResourceIds.video_player;
      NormalGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupVideoDetailsBinding((ConstraintLayout) rootView, stateBar, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
