/*
 * Holds the four views of the device-scan layout, a RecyclerView, a Toolbar and two TextViews,
 * behind one binding object. inflate creates the tree and hands its root to bind, which resolves
 * each child by id and throws naming the first one it cannot find.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class FragmentDeviceScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSsid;

  @NonNull
  public final Toolbar toolsBar;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvRequestPermissions;

  /**
   * Reachable only from bind, so a binding never exists with a missing view.
   */
  private FragmentDeviceScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSsid, @NonNull Toolbar toolsBar, @NonNull TextView tvLive,
      @NonNull TextView tvRequestPermissions) {
    this.rootView = rootView;
    this.rvSsid = rvSsid;
    this.toolsBar = toolsBar;
    this.tvLive = tvLive;
    this.tvRequestPermissions = tvRequestPermissions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below rather than by the inflater. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_device_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceScanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.rv_ssid;
      RecyclerView rvSsid = ViewBindings.findChildViewById(rootView, id);
      if (rvSsid == null) {
        break missingId;
      }

      id = ResourceIds.toolsBar;
      Toolbar toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = ResourceIds.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = ResourceIds.tv_request_permissions;
      TextView tvRequestPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPermissions == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout uses
      // another root type.
      return new FragmentDeviceScanBinding((ConstraintLayout) rootView, rvSsid, toolsBar, tvLive,
          tvRequestPermissions);
    }
    // For example, if tv_live is absent, rv_ssid and toolsBar resolve, id stays at tv_live, and
    // the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
