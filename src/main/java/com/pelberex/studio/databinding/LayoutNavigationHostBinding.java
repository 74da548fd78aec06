/*
 * Binds the layout_navigation_host layout, whose root is a FragmentContainerView. Unlike the
 * bindings with child lookups, bind performs no search: after a null check it stores the root view
 * twice, as the root and as navContainer, so both fields refer to the same object.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pelberex.studio.LayoutIds;

public final class LayoutNavigationHostBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navContainer;

  private LayoutNavigationHostBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navContainer) {
    this.rootView = rootView;
    this.navContainer = navContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_navigation_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationHostBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-view path of the lookup-based bindings,
    // since there is no child ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the navigation container.
    FragmentContainerView navContainer = (FragmentContainerView) rootView;

    // The cast requires the inflated root to be a FragmentContainerView; any other type throws
    // ClassCastException.
    return new LayoutNavigationHostBinding((FragmentContainerView) rootView, navContainer);
  }
}
