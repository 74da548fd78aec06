/*
 * Wraps the item_scan_bluetooth_test layout, a LinearLayout root holding three TextViews, and
 * exposes them as final fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each child by resource ID in a fixed order and builds the binding only when
 * all three are found; otherwise it throws naming the first absent ID.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

public final class ItemScanBluetoothTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdType;

  @NonNull
  public final TextView tvByte;

  @NonNull
  public final TextView tvName;

  private ItemScanBluetoothTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdType,
      @NonNull TextView tvByte, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAdType = tvAdType;
    this.tvByte = tvByte;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanBluetoothTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBluetoothTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the returned view as the layout root rather than parent; attaching happens separately
    // below.
    View root = inflater.inflate(LayoutIds.item_scan_bluetooth_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBluetoothTestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // code after the block reports exactly that view.
    missingId: {
      id = ResourceIds.tv_ad_type;
      TextView tvAdType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdType == null) {
        break missingId;
      }

      id = ResourceIds.tv_byte;
      TextView tvByte = ViewBindings.findChildViewById(rootView, id);
      if (tvByte == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemScanBluetoothTestBinding((LinearLayout) rootView, tvAdType, tvByte, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
