/*
 * Binds the QR code scan layout, whose root is a FrameLayout holding a CameraX PreviewView, a
 * ViewfinderView, a back icon and a flashlight icon. The inflate methods inflate the layout and
 * hand the root to bind, which finds the four views by id and either builds the binding or throws,
 * naming the first missing view.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.king.view.viewfinderview.ViewfinderView;

/**
 * A view binding class for the layout: <code>activity_qrcode_scan.xml</code>.
 *
 * @see LayoutIds#activity_qrcode_scan
 */
public final class ActivityQrcodeScanBinding implements ViewBinding {
  /**
   * Unlike most of these bindings the root is a FrameLayout; bind casts to it, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityQrcodeScanBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivFlashlight,
      @NonNull PreviewView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is iv_back, ivFlashlight, previewView, viewfinderView; on the first null the
    // block is left with id still set. For example, a layout without the viewfinder passes the
    // first three lookups and the message names viewfinderView.
    missingId: {
      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = ResourceIds.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ResourceIds.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityQrcodeScanBinding((FrameLayout) rootView, ivBack, ivFlashlight,
          previewView, viewfinderView);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
