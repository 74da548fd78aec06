/*
 * Binds the pop_scan_bluetooth layout to typed public fields. Its children are a device
 * RecyclerView, an inner ConstraintLayout, an icon, and text views for the title, scan state,
 * scan-list title, current device name, connect and cancel. Both inflate overloads end in bind,
 * which finds the nine children in a fixed order and builds the binding only when all are present.
 * A missing child aborts with a NullPointerException naming its ID. The root must be a
 * ConstraintLayout for the final cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

/**
 * 扫描蓝牙
 */
public final class PopScanBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The lookup result is assigned as a ConstraintLayout, so the view with this ID must be one, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llScanList;

  /**
   * This class sets no adapter on the list, so callers attach one after binding.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvCurrentDeviceName;

  @NonNull
  public final TextView tvScanListTitle;

  @NonNull
  public final TextView tvScanState;

  @NonNull
  public final TextView tvTitle;

  private PopScanBluetoothBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llScanList, @NonNull RecyclerView rvDevices,
      @NonNull TextView tvCancel, @NonNull TextView tvConnect,
      @NonNull TextView tvCurrentDeviceName, @NonNull TextView tvScanListTitle,
      @NonNull TextView tvScanState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llScanList = llScanList;
    this.rvDevices = rvDevices;
    this.tvCancel = tvCancel;
    this.tvConnect = tvConnect;
    this.tvCurrentDeviceName = tvCurrentDeviceName;
    this.tvScanListTitle = tvScanListTitle;
    this.tvScanState = tvScanState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pop_scan_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, icon first and title last. The first absent view ends the block
    // with id still holding that view's ID.
    missingId: {
      id = ResourceIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.ll_scan_list;
      ConstraintLayout llScanList = ViewBindings.findChildViewById(rootView, id);
      if (llScanList == null) {
        break missingId;
      }

      id = ResourceIds.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = ResourceIds.tv_current_device_name;
      TextView tvCurrentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDeviceName == null) {
        break missingId;
      }

      id = ResourceIds.tv_scan_list_title;
      TextView tvScanListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanListTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_scan_state;
      TextView tvScanState = ViewBindings.findChildViewById(rootView, id);
      if (tvScanState == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Six of these arguments are TextViews, so their order must follow the constructor
      // parameters exactly; swapping two would compile and bind the wrong views.
      return new PopScanBluetoothBinding((ConstraintLayout) rootView, ivIcon, llScanList, rvDevices,
          tvCancel, tvConnect, tvCurrentDeviceName, tvScanListTitle, tvScanState, tvTitle);
    }
    // This line is reached only through a break, so id here is always the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
