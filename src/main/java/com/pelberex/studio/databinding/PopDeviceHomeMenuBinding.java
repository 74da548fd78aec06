/*
 * Binds the pop_device_home_menu layout: a ConstraintLayout root with a LinearLayout, three
 * TextViews and two AppCompatTextViews. inflate creates the view tree and hands its root to bind.
 * bind resolves the six children in field order, stops at the first one not found and throws with
 * its resource name, and otherwise builds a holder of final fields. Callers then reach each child
 * through the public fields, and the container through getRoot.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class PopDeviceHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; the layout's ll_version view must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvModifyDeviceName;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionState;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private PopDeviceHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVersion, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvModifyDeviceName,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvVersionState) {
    this.rootView = rootView;
    this.llVersion = llVersion;
    this.tvCancel = tvCancel;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvModifyDeviceName = tvModifyDeviceName;
    this.tvVersion = tvVersion;
    this.tvVersionState = tvVersionState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeviceHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeviceHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the call always returns the inflated
    // root. When the flag is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.pop_device_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeviceHomeMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.ll_version;
      // findChildViewById searches the root's descendants, so these views may be nested at any
      // depth below it.
      LinearLayout llVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_delete_device;
      TextView tvDeleteDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = ResourceIds.tv_modify_device_name;
      TextView tvModifyDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyDeviceName == null) {
        break missingId;
      }

      id = ResourceIds.tv_version;
      AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = ResourceIds.tv_version_state;
      AppCompatTextView tvVersionState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionState == null) {
        break missingId;
      }

      return new PopDeviceHomeMenuBinding((ConstraintLayout) rootView, llVersion, tvCancel,
          tvDeleteDevice, tvModifyDeviceName, tvVersion, tvVersionState);
    }
    // If tv_delete_device is absent, the first two lookups pass, id holds
    // ResourceIds.tv_delete_device, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
