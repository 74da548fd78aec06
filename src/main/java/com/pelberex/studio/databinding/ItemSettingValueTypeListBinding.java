/*
 * Binds the item_setting_value_type_list layout: a ConstraintLayout root with a single TextView,
 * tvValueName. inflate builds the view tree, optionally attaches it to parent, and passes the root
 * to bind. bind locates tvValueName and wraps both views, or throws naming the missing ID.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class ItemSettingValueTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvValueName;

  private ItemSettingValueTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvValueName) {
    this.rootView = rootView;
    this.tvValueName = tvValueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingValueTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingValueTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the root's layout params are generated for that parent, but
    // attachToRoot stays false so the returned View is the item root itself, which bind then
    // casts.
    View root = inflater.inflate(LayoutIds.item_setting_value_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingValueTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tv_value_name;
      TextView tvValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueName == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; any other root class fails with
      // ClassCastException.
      return new ItemSettingValueTypeListBinding((ConstraintLayout) rootView, tvValueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
