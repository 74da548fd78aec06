/*
 * Binds the fragment_device_videw_player layout, whose ConstraintLayout root must contain a
 * DeviceVideoPlayer under video_player. inflate builds the tree and calls bind, which returns the
 * binding or throws with the player's resource name.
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
import com.pelberex.studio.widget.player.DeviceVideoPlayer;

public final class FragmentDeviceVidewPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeviceVideoPlayer videoPlayer;

  /**
   * Only bind constructs this, after finding the player view.
   */
  private FragmentDeviceVidewPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeviceVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceVidewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout parameters; the root is added to the parent by addView
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentDeviceVidewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_device_videw_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceVidewPlayerBinding bind(@NonNull View rootView) {
    // With a single lookup, the exception can only ever name video_player.
    int id;
    missingId: {
      id = ResourceIds.video_player;
      DeviceVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDeviceVidewPlayerBinding((ConstraintLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
