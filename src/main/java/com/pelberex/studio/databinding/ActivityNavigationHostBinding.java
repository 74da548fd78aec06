/*
 * Wraps the root of the navigation host layout, which exposes no child views, so the binding holds
 * only that root ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated view to bind, and both inflate paths end in bind.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelberex.studio.LayoutIds;

/**
 * A view binding class for the layout: <code>activity_navigation_host.xml</code>.
 *
 * @see LayoutIds#activity_navigation_host
 */
public final class ActivityNavigationHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNavigationHostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_navigation_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationHostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNavigationHostBinding((ConstraintLayout) rootView);
  }

}
