/*
 * Keeps direct references to the ConstraintLayout root of the fragment_device_setting_ip_value
 * layout and to its seven required child views, so callers avoid repeated view lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by
 * resource ID and creates the instance only when every lookup succeeds. Callers then use getRoot
 * to place the layout on screen and the public final fields to reach the children.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentDeviceSettingIpValueBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable only through getRoot. bind casts the view it is
   * given to ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, it is never null once the object exists, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatEditText etIpAddress;

  @NonNull
  public final AppCompatEditText etRoutingAddress;

  @NonNull
  public final ShapeLinearLayout ipLl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvSaveIp;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private FragmentDeviceSettingIpValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etIpAddress, @NonNull AppCompatEditText etRoutingAddress,
      @NonNull ShapeLinearLayout ipLl, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView tvSaveIp,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etIpAddress = etIpAddress;
    this.etRoutingAddress = etRoutingAddress;
    this.ipLl = ipLl;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvSaveIp = tvSaveIp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must add it to a view hierarchy.
   */
  @NonNull
  public static FragmentDeviceSettingIpValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only so the root receives layout parameters suited to that
   * container, while attachToRoot stays false. When attachToParent is true, the root is added by
   * addView below, so a non-null parent is needed in that case.
   */
  @NonNull
  public static FragmentDeviceSettingIpValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_device_setting_ip_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingIpValueBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so when the block is left the error names the first view
    // that was missing. For example, if et_ip_address is found but et_routing_address is not, the
    // message names et_routing_address and the later five IDs are never checked.
    int id;
    missingId: {
      id = ResourceIds.et_ip_address;
      AppCompatEditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = ResourceIds.et_routing_address;
      AppCompatEditText etRoutingAddress = ViewBindings.findChildViewById(rootView, id);
      if (etRoutingAddress == null) {
        break missingId;
      }

      id = ResourceIds.ip_ll;
      ShapeLinearLayout ipLl = ViewBindings.findChildViewById(rootView, id);
      if (ipLl == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.tv_save_ip;
      ShapeTextView tvSaveIp = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveIp == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new FragmentDeviceSettingIpValueBinding((ConstraintLayout) rootView, etIpAddress,
          etRoutingAddress, ipLl, ivBack, recyclerView, tvSaveIp, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
