/*
 * Binds the third guide step layout, which has an arrow image, a step label and a single hint
 * text. The inflate overloads inflate the layout and call bind. bind resolves the three children
 * in order and throws for the first missing id. Unlike step one, it looks up only tvHint2, so this
 * layout must contain that id but no other hint views are required.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.hjq.shape.view.ShapeTextView;

public final class ViewGuideStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ShapeTextView tvGuideStep3;

  @NonNull
  public final AppCompatTextView tvHint2;

  /**
   * The constructor is private because only bind supplies the arguments, and only after checking
   * each one.
   */
  private ViewGuideStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull ShapeTextView tvGuideStep3,
      @NonNull AppCompatTextView tvHint2) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvGuideStep3 = tvGuideStep3;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the root is attached only when the caller asks for
    // it.
    View root = inflater.inflate(LayoutIds.view_guide_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // If the arrow exists but tv_guide_step3 does not, the loop exits with id set to
      // tv_guide_step3, and that name appears in the exception.
      id = ResourceIds.tv_guide_step3;
      ShapeTextView tvGuideStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep3 == null) {
        break missingId;
      }

      id = ResourceIds.tvHint2;
      AppCompatTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewGuideStep3Binding((ConstraintLayout) rootView, ivArrow, tvGuideStep3, tvHint2);
    }
    // This is reached only after a break, so id always holds the id of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
