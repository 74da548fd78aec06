/*
 * Binds the fragment_shop layout, a ConstraintLayout root holding a StatusBarSpace and a WebView,
 * through the same inflate-then-bind path as the other bindings. bind looks up stateBar first and
 * webview second, and throws with the name of the first one it does not find.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.StatusBarSpace;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarSpace stateBar;

  /**
   * The WebView is only located here; this class loads no content and changes no settings on it.
   */
  @NonNull
  public final WebView webview;

  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull StatusBarSpace stateBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.stateBar = stateBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = ResourceIds.stateBar;
      StatusBarSpace stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = ResourceIds.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentShopBinding((ConstraintLayout) rootView, stateBar, webview);
    }
    // If both views were missing, id still holds the stateBar id, since the block exits at that
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
