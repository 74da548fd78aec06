/*
 * Holds typed references to two buttons of a ConstraintLayout-rooted layout. inflate builds the
 * tree and can add it to a parent, then bind looks up both buttons by ID and throws
 * NullPointerException naming the first one missing.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.R;

public final class ActivityTwitchTestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnLogin;

  public final Button btnRtmp;

  private ActivityTwitchTestBinding(ConstraintLayout rootView, Button btnLogin,
      Button btnRtmp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRtmp = btnRtmp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTwitchTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTwitchTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_twitch_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTwitchTestBinding bind(View rootView) {
    // Set before each lookup, id always holds the ID that triggered the break; btn_login is
    // checked before btn_rtmp.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_rtmp;
      Button btnRtmp = ViewBindings.findChildViewById(rootView, id);
      if (btnRtmp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTwitchTestBinding((ConstraintLayout) rootView, btnLogin, btnRtmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
