/*
 * Gives typed access to the popup_image_details layout: an xpopup PhotoView, the app's
 * StatusBarSpace and an AppCompat Toolbar under a ConstraintLayout root. Both inflate methods end
 * in bind. bind finds the three children by ID, in order, and wraps them, or throws with the
 * resource name of the first one missing.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.StatusBarSpace;
import com.lxj.xpopup.photoview.PhotoView;

public final class PopupImageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final StatusBarSpace stateBar;

  @NonNull
  public final Toolbar toolsBar;

  /**
   * Private so that a binding exists only after bind has found all three views. Each field is
   * therefore non-null.
   */
  private PopupImageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView, @NonNull StatusBarSpace stateBar, @NonNull Toolbar toolsBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.stateBar = stateBar;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the new root as the return value, which
    // bind needs. A requested attachment is done by addView below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.popup_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each search so it still names the missing view after a break.
      id = ResourceIds.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = ResourceIds.stateBar;
      // StatusBarSpace is the app's own widget class. The lookup returns it typed as that class,
      // with no separate check of its type.
      StatusBarSpace stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = ResourceIds.toolsBar;
      Toolbar toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      // Reached only when the photo view, the status bar space and the toolbar were all found. The
      // root must be a ConstraintLayout for the cast to succeed.
      return new PopupImageDetailsBinding((ConstraintLayout) rootView, photoView, stateBar,
          toolsBar);
    }
    // Example: without toolsBar, the first two lookups succeed, id ends as toolsBar, and its name
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
