/*
 * Gives typed access to the views of the pop_select_device_wifi layout. Each static inflate method
 * builds the view tree and passes its root to bind. bind looks up eleven required child views by
 * ID, in a fixed order, and gives them to the private constructor along with the root cast to
 * ConstraintLayout. Callers then use the public final fields for the widgets and getRoot for the
 * top view. Each instance holds only the views of the one tree it was built from, and nothing is
 * shared between instances.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class PopSelectDeviceWifiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract can return it as
   * its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is never null afterwards, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView ivScanProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch swiWifi;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentWifi;

  @NonNull
  public final TextView tvCustomInput;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiHotspot;

  @NonNull
  public final TextView tvWifiSwitch;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found in the tree.
   */
  private PopSelectDeviceWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScanProgress, @NonNull RecyclerView recyclerView,
      @NonNull Switch swiWifi, @NonNull TextView tvConfirm, @NonNull TextView tvCurrentWifi,
      @NonNull TextView tvCustomInput, @NonNull TextView tvListTitle, @NonNull TextView tvRefresh,
      @NonNull TextView tvTitle, @NonNull TextView tvWifiHotspot, @NonNull TextView tvWifiSwitch) {
    this.rootView = rootView;
    this.ivScanProgress = ivScanProgress;
    this.recyclerView = recyclerView;
    this.swiWifi = swiWifi;
    this.tvConfirm = tvConfirm;
    this.tvCurrentWifi = tvCurrentWifi;
    this.tvCustomInput = tvCustomInput;
    this.tvListTitle = tvListTitle;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.tvWifiHotspot = tvWifiHotspot;
    this.tvWifiSwitch = tvWifiSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and the view stays unattached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attachment
    // to the inflater is always false. If it were true, inflate would return the parent rather
    // than the new root, and bind would search the wrong view.
    View root = inflater.inflate(LayoutIds.pop_select_device_wifi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDeviceWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, if the lookup fails and control leaves the
      // labelled block, it still holds the ID that was not found.
      id = ResourceIds.iv_scan_progress;
      // findChildViewById searches the descendants of rootView for the given ID, and the first
      // null result ends the scan.
      ImageView ivScanProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivScanProgress == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.swi_wifi;
      Switch swiWifi = ViewBindings.findChildViewById(rootView, id);
      if (swiWifi == null) {
        break missingId;
      }

      id = ResourceIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ResourceIds.tv_current_wifi;
      TextView tvCurrentWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWifi == null) {
        break missingId;
      }

      id = ResourceIds.tv_custom_input;
      TextView tvCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomInput == null) {
        break missingId;
      }

      id = ResourceIds.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_wifi_hotspot;
      TextView tvWifiHotspot = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHotspot == null) {
        break missingId;
      }

      id = ResourceIds.tv_wifi_switch;
      TextView tvWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSwitch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PopSelectDeviceWifiBinding((ConstraintLayout) rootView, ivScanProgress,
          recyclerView, swiWifi, tvConfirm, tvCurrentWifi, tvCustomInput, tvListTitle, tvRefresh,
          tvTitle, tvWifiHotspot, tvWifiSwitch);
    }
    // Example: if tv_confirm is absent, the first three lookups succeed and id still holds
    // tv_confirm when the block is left. Its resource name goes into the message, and the seven
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an exception rather than a null return, so the
    // @NonNull result of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
