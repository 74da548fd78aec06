/*
 * Wraps the inflated device-info layout in an object holding a typed reference to each of its nine
 * named child views, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up every child in a
 * fixed order and either returns the finished binding or throws on the first view it cannot find.
 * The root must be a ConstraintLayout, because bind casts it before handing it to the private
 * constructor.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llResolution;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameValue;

  @NonNull
  public final TextView tvSnNum;

  @NonNull
  public final TextView tvSnNumValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Private, so the only instances are those bind builds after every lookup succeeded; each public
   * field is therefore non-null and fixed for the life of the binding.
   */
  private FragmentDeviceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llResolution, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameValue, @NonNull TextView tvSnNum,
      @NonNull TextView tvSnNumValue, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionValue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llResolution = llResolution;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameValue = tvDeviceNameValue;
    this.tvSnNum = tvSnNum;
    this.tvSnNumValue = tvSnNumValue;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvVersionValue = tvVersionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent only as the source of layout parameters,
    // and the add is done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ll_resolution;
      ConstraintLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = ResourceIds.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = ResourceIds.tv_device_name_value;
      TextView tvDeviceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameValue == null) {
        break missingId;
      }

      id = ResourceIds.tv_sn_num;
      TextView tvSnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNum == null) {
        break missingId;
      }

      id = ResourceIds.tv_sn_num_value;
      TextView tvSnNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNumValue == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = ResourceIds.tv_version_value;
      TextView tvVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentDeviceInfoBinding((ConstraintLayout) rootView, ivBack, llResolution,
          tvDeviceName, tvDeviceNameValue, tvSnNum, tvSnNumValue, tvTitle, tvVersion,
          tvVersionValue);
    }
    // Reached only by a break, with id left at the first lookup that returned null. If tv_sn_num
    // is absent, the four earlier lookups succeed, id stays at tv_sn_num, and the message ends
    // with that resource's full name. Views after it are never checked, so one call reports one
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
