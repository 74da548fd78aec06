/*
 * Gives typed access to the popup_permissions layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. The layout holds three sets of views named for bluetooth, location and wifi;
 * each set has a ConstraintLayout, an ImageView, a Switch and two text views. It also holds a
 * title text and a next-step text. The inflate methods create the tree and pass its root to bind.
 * bind looks up all seventeen children by ID before the private constructor stores them. Callers
 * use the public fields and getRoot, and nothing is shared between instances.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class PopupPermissionsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot returns it under that type. bind casts the root to match.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cl_ fields are ConstraintLayout views found by ID like every other field. Their position
   * in the tree is set by the layout, not by this class.
   */
  @NonNull
  public final ConstraintLayout clBluetooth;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clWifi;

  /**
   * Image views for the bluetooth, location and wifi sets, looked up in that order.
   */
  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWifi;

  /**
   * android.widget.Switch views, one per set. As with every field here, bind guarantees each one
   * is non-null before the constructor runs.
   */
  @NonNull
  public final Switch swiBluetooth;

  @NonNull
  public final Switch swiLocation;

  @NonNull
  public final Switch swiWifi;

  /**
   * Each set has a name text and a _desc text. tvNextStep and tvTitle belong to no set.
   */
  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvBluetoothDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiDesc;

  /**
   * Private, with seventeen view arguments plus the root, all already checked by bind. The
   * argument order must match the call at the end of bind, because several parameters share a type
   * and would not be caught if swapped.
   */
  private PopupPermissionsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBluetooth, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clWifi, @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivLocation, @NonNull ImageView ivWifi, @NonNull Switch swiBluetooth,
      @NonNull Switch swiLocation, @NonNull Switch swiWifi, @NonNull TextView tvBluetooth,
      @NonNull TextView tvBluetoothDesc, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvNextStep, @NonNull TextView tvTitle,
      @NonNull TextView tvWifi, @NonNull TextView tvWifiDesc) {
    this.rootView = rootView;
    this.clBluetooth = clBluetooth;
    this.clLocation = clLocation;
    this.clWifi = clWifi;
    this.ivBluetooth = ivBluetooth;
    this.ivLocation = ivLocation;
    this.ivWifi = ivWifi;
    this.swiBluetooth = swiBluetooth;
    this.swiLocation = swiLocation;
    this.swiWifi = swiWifi;
    this.tvBluetooth = tvBluetooth;
    this.tvBluetoothDesc = tvBluetoothDesc;
    this.tvLocation = tvLocation;
    this.tvLocationDesc = tvLocationDesc;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.tvWifiDesc = tvWifiDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters. The caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the FrameLayout root itself. Returning the
    // parent would make bind search the wrong tree and fail the cast.
    View root = inflater.inflate(LayoutIds.popup_permissions, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The search order is: the three ConstraintLayouts, the three images, the three switches,
      // then the text views. id is set before each search so it names the first failure.
      id = ResourceIds.cl_bluetooth;
      ConstraintLayout clBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (clBluetooth == null) {
        break missingId;
      }

      id = ResourceIds.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = ResourceIds.cl_wifi;
      ConstraintLayout clWifi = ViewBindings.findChildViewById(rootView, id);
      if (clWifi == null) {
        break missingId;
      }

      id = ResourceIds.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = ResourceIds.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = ResourceIds.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = ResourceIds.swi_bluetooth;
      Switch swiBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (swiBluetooth == null) {
        break missingId;
      }

      id = ResourceIds.swi_location;
      Switch swiLocation = ViewBindings.findChildViewById(rootView, id);
      if (swiLocation == null) {
        break missingId;
      }

      // swi_wifi is the ninth lookup. If it fails, the three layouts, the three images and the
      // other two switches were found, and none of the eight text views were searched for.
      id = ResourceIds.swi_wifi;
      Switch swiWifi = ViewBindings.findChildViewById(rootView, id);
      if (swiWifi == null) {
        break missingId;
      }

      id = ResourceIds.tv_bluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = ResourceIds.tv_bluetooth_desc;
      TextView tvBluetoothDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothDesc == null) {
        break missingId;
      }

      id = ResourceIds.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = ResourceIds.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = ResourceIds.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // tv_title is the fifteenth lookup; only tv_wifi and tv_wifi_desc come after it.
      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = ResourceIds.tv_wifi_desc;
      TextView tvWifiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDesc == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new PopupPermissionsBinding((FrameLayout) rootView, clBluetooth, clLocation, clWifi,
          ivBluetooth, ivLocation, ivWifi, swiBluetooth, swiLocation, swiWifi, tvBluetooth,
          tvBluetoothDesc, tvLocation, tvLocationDesc, tvNextStep, tvTitle, tvWifi, tvWifiDesc);
    }
    // Example: if tv_location_desc is absent, the lookup loop stops at the thirteenth ID, and the
    // message carries that view's resource name. tv_next_step, tv_title, tv_wifi and tv_wifi_desc
    // are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
