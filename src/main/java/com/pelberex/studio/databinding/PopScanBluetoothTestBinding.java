/*
 * Binds the pop_scan_bluetooth_test layout to typed public fields under a ConstraintLayout root:
 * apply and clear buttons, a filter input, a device RecyclerView, a StatusBarSpace and a cancel
 * text view. inflate creates the tree and hands it to bind, which looks up the six children in
 * order. The binding is constructed only when every lookup succeeds. A missing child throws a
 * NullPointerException whose message carries that child's resource name.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.StatusBarSpace;

/**
 * BT测试
 */
public final class PopScanBluetoothTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * This field is typed as StatusBarSpace, so the view with the stateBar ID must be that class or
   * a subclass for the bind-time cast to hold.
   */
  @NonNull
  public final StatusBarSpace stateBar;

  @NonNull
  public final TextView tvCancel;

  private PopScanBluetoothTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnClear, @NonNull EditText etFilter, @NonNull RecyclerView rvDevices,
      @NonNull StatusBarSpace stateBar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.etFilter = etFilter;
    this.rvDevices = rvDevices;
    this.stateBar = stateBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanBluetoothTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanBluetoothTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent. Adding
    // the root to parent afterwards gives the same attachment while bind still sees the right
    // tree.
    View root = inflater.inflate(LayoutIds.pop_scan_bluetooth_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanBluetoothTestBinding bind(@NonNull View rootView) {
    int id;
    // btn_apply is checked first and tv_cancel last, and id always holds the ID of the step being
    // checked, which the error path relies on.
    missingId: {
      id = ResourceIds.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = ResourceIds.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ResourceIds.et_filter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = ResourceIds.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = ResourceIds.stateBar;
      StatusBarSpace stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopScanBluetoothTestBinding((ConstraintLayout) rootView, btnApply, btnClear,
          etFilter, rvDevices, stateBar, tvCancel);
    }
    // If the ID itself is unknown to the resources, getResourceName throws
    // Resources.NotFoundException instead of reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
