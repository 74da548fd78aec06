/*
 * Binds the device home layout's four required views to final fields. inflate builds the tree and
 * passes its root to bind, which looks up each view by ID in order and builds the binding only if
 * all are found. Otherwise it throws a NullPointerException naming the first missing resource. The
 * root must be a ConstraintLayout, as bind casts it for getRoot.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentDeviceHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddDevices;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the stub found at bind time. Inflating a ViewStub replaces it in its parent, so after
   * that this field no longer refers to a view in the tree.
   */
  @NonNull
  public final ViewStub viewStub;

  private FragmentDeviceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddDevices, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.ivAddDevices = ivAddDevices;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters; when attachToParent is true it must be
   * non-null, since the root is then added through addView.
   */
  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_device_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the stub to still be in the tree when this runs; once it has been replaced, its ID
   * lookup can fail and produce the missing-view exception.
   */
  @NonNull
  public static FragmentDeviceHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = ResourceIds.iv_add_devices;
      ImageView ivAddDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevices == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ResourceIds.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new FragmentDeviceHomeBinding((ConstraintLayout) rootView, ivAddDevices, tvTitle,
          viewPager, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
