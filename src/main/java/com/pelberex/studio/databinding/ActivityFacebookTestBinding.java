/*
 * Holds typed references to six child views of a ConstraintLayout-rooted layout so callers skip
 * repeated lookups. inflate builds the view tree, can add it to a parent, and passes the root to
 * bind. bind finds each required child by ID and builds the binding only when all six exist;
 * otherwise it throws.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.R;

public final class ActivityFacebookTestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clAddress;

  public final ConstraintLayout clLogin;

  public final ImageView ivBack;

  public final TextView tvAddress;

  public final TextView tvLogin;

  public final TextView tvTitle;

  private ActivityFacebookTestBinding(ConstraintLayout rootView,
      ConstraintLayout clAddress, ConstraintLayout clLogin,
      ImageView ivBack, TextView tvAddress, TextView tvLogin,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clLogin = clLogin;
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root stays detached and the addView
   * branch is never reached.
   */
  public static ActivityFacebookTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFacebookTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView is called separately, so the returned view is the
    // layout root rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_facebook_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFacebookTestBinding bind(View rootView) {
    // id is set before each lookup, so after a break it names the first view not found; checks run
    // in field order, e.g. with cl_login absent the message names cl_login even if later views are
    // also missing.
    int id;
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFacebookTestBinding((ConstraintLayout) rootView, clAddress, clLogin,
          ivBack, tvAddress, tvLogin, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
