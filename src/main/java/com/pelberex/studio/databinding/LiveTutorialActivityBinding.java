/*
 * Binds the live_tutorial_activity layout: a LinearLayout root with an AppCompatImageView, ivBack,
 * and three AppCompatTextViews, tvTutorial1 to tvTutorial3. inflate builds the root, optionally
 * attaches it to parent, and delegates to bind. bind looks up the four children in the order back
 * image, then tutorial texts one, two and three. Only when every lookup succeeds is the binding
 * created; otherwise the first missing ID is reported in a NullPointerException.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class LiveTutorialActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTutorial1;

  @NonNull
  public final AppCompatTextView tvTutorial2;

  @NonNull
  public final AppCompatTextView tvTutorial3;

  private LiveTutorialActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvTutorial1,
      @NonNull AppCompatTextView tvTutorial2, @NonNull AppCompatTextView tvTutorial3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTutorial1 = tvTutorial1;
    this.tvTutorial2 = tvTutorial2;
    this.tvTutorial3 = tvTutorial3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while attachToRoot false keeps the returned View
    // as the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.live_tutorial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTutorialActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared view type here; a view
      // with this ID but an incompatible class would fail with ClassCastException at this
      // assignment.
      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.tv_tutorial_1;
      AppCompatTextView tvTutorial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial1 == null) {
        break missingId;
      }

      id = ResourceIds.tv_tutorial_2;
      AppCompatTextView tvTutorial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial2 == null) {
        break missingId;
      }

      id = ResourceIds.tv_tutorial_3;
      AppCompatTextView tvTutorial3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial3 == null) {
        break missingId;
      }

      return new LiveTutorialActivityBinding((LinearLayout) rootView, ivBack, tvTutorial1,
          tvTutorial2, tvTutorial3);
    }
    // For example, a layout missing only tv_tutorial_3 passes three lookups, leaves id at
    // tv_tutorial_3, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
