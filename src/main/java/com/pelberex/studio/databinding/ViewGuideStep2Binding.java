/*
 * Binds the second guide step layout: an arrow image, a step label and two hint texts. The inflate
 * overloads inflate the layout and pass its root to bind, which checks the four children in order.
 * If any child is missing, bind throws and names the first one absent. It shares the iv_arrow,
 * tvHint1 and tvHint2 ids with the other step bindings, but each search stays inside its own root.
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

public final class ViewGuideStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ShapeTextView tvGuideStep2;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  /**
   * Called only from bind, after all four children have been found.
   */
  private ViewGuideStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull ShapeTextView tvGuideStep2,
      @NonNull AppCompatTextView tvHint1, @NonNull AppCompatTextView tvHint2) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvGuideStep2 = tvGuideStep2;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; only the addView below does, and only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.view_guide_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideStep2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.iv_arrow;
      // The search covers only this root's descendants, so an arrow with the same id in another
      // step's layout is not found.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Assigning id before each lookup lets the catch path report the exact missing view; if the
      // arrow is found but tv_guide_step2 is not, the message names tv_guide_step2.
      id = ResourceIds.tv_guide_step2;
      ShapeTextView tvGuideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep2 == null) {
        break missingId;
      }

      id = ResourceIds.tvHint1;
      AppCompatTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = ResourceIds.tvHint2;
      AppCompatTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // ClassCastException results if this layout's root element is not a ConstraintLayout.
      return new ViewGuideStep2Binding((ConstraintLayout) rootView, ivArrow, tvGuideStep2, tvHint1,
          tvHint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
