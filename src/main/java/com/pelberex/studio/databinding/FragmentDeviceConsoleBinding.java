/*
 * Ties the views of the device console layout to typed, final fields so callers can use them
 * without their own lookups. Each inflate overload builds the view tree and hands its root to
 * bind. bind finds 32 required child views by resource ID in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup fails, no binding is made and a
 * NullPointerException names the first missing ID. The instance holds no other state, and its
 * fields never change after construction.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.utils.BatteryView;
import com.pelberex.studio.widget.DeviceIndicatorView;

public final class FragmentDeviceConsoleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; the public test field
   * refers to this same object, since bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView bvBattery;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final DeviceIndicatorView deviceIndicator;

  @NonNull
  public final FrameLayout flGallery;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final ImageFilterView ivLiveWorkState;

  @NonNull
  public final AppCompatImageView ivMicMode;

  @NonNull
  public final ImageFilterView ivRecordDot;

  @NonNull
  public final ImageFilterView ivRecordWorkState;

  @NonNull
  public final ImageView ivSdcardState;

  @NonNull
  public final ImageFilterView ivUsbWorkState;

  @NonNull
  public final ImageFilterView ivWifiCamWorkState;

  @NonNull
  public final AppCompatImageView ivZoom;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final FrameLayout llModeLive;

  @NonNull
  public final FrameLayout llModeRecord;

  @NonNull
  public final FrameLayout llModeUsb;

  @NonNull
  public final FrameLayout llModeWifiCam;

  @NonNull
  public final LinearLayout llSdcard;

  @NonNull
  public final LinearLayout llWifiState;

  /**
   * Unlike its neighbours, this is not looked up by ID: bind sets it to the root view itself, cast
   * to ConstraintLayout, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvModeLive;

  @NonNull
  public final AppCompatTextView tvModeUsb;

  @NonNull
  public final AppCompatTextView tvModeWifiCam;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSdcardRemains;

  @NonNull
  public final TextView tvStartPreview;

  @NonNull
  public final AppCompatTextView tvWifiState;

  @NonNull
  public final TextView tvWorkCount;

  @NonNull
  public final AppCompatTextView tvZoom;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   * Several adjacent parameters share a type, such as the four FrameLayouts from llModeLive to
   * llModeWifiCam. The argument list in bind must therefore follow this order exactly: a swap
   * would still compile but would wire the wrong view to a field.
   */
  private FragmentDeviceConsoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView bvBattery, @NonNull ConstraintLayout clTopBar,
      @NonNull DeviceIndicatorView deviceIndicator, @NonNull FrameLayout flGallery,
      @NonNull FrameLayout flSetting, @NonNull AppCompatImageView ivGallery,
      @NonNull ImageFilterView ivLiveWorkState, @NonNull AppCompatImageView ivMicMode,
      @NonNull ImageFilterView ivRecordDot, @NonNull ImageFilterView ivRecordWorkState,
      @NonNull ImageView ivSdcardState, @NonNull ImageFilterView ivUsbWorkState,
      @NonNull ImageFilterView ivWifiCamWorkState, @NonNull AppCompatImageView ivZoom,
      @NonNull LinearLayout llBattery, @NonNull FrameLayout llModeLive,
      @NonNull FrameLayout llModeRecord, @NonNull FrameLayout llModeUsb,
      @NonNull FrameLayout llModeWifiCam, @NonNull LinearLayout llSdcard,
      @NonNull LinearLayout llWifiState, @NonNull ConstraintLayout test,
      @NonNull AppCompatTextView tvBattery, @NonNull AppCompatTextView tvModeLive,
      @NonNull AppCompatTextView tvModeUsb, @NonNull AppCompatTextView tvModeWifiCam,
      @NonNull AppCompatTextView tvRecord, @NonNull TextView tvResolution,
      @NonNull TextView tvSdcardRemains, @NonNull TextView tvStartPreview,
      @NonNull AppCompatTextView tvWifiState, @NonNull TextView tvWorkCount,
      @NonNull AppCompatTextView tvZoom) {
    this.rootView = rootView;
    this.bvBattery = bvBattery;
    this.clTopBar = clTopBar;
    this.deviceIndicator = deviceIndicator;
    this.flGallery = flGallery;
    this.flSetting = flSetting;
    this.ivGallery = ivGallery;
    this.ivLiveWorkState = ivLiveWorkState;
    this.ivMicMode = ivMicMode;
    this.ivRecordDot = ivRecordDot;
    this.ivRecordWorkState = ivRecordWorkState;
    this.ivSdcardState = ivSdcardState;
    this.ivUsbWorkState = ivUsbWorkState;
    this.ivWifiCamWorkState = ivWifiCamWorkState;
    this.ivZoom = ivZoom;
    this.llBattery = llBattery;
    this.llModeLive = llModeLive;
    this.llModeRecord = llModeRecord;
    this.llModeUsb = llModeUsb;
    this.llModeWifiCam = llModeWifiCam;
    this.llSdcard = llSdcard;
    this.llWifiState = llWifiState;
    this.test = test;
    this.tvBattery = tvBattery;
    this.tvModeLive = tvModeLive;
    this.tvModeUsb = tvModeUsb;
    this.tvModeWifiCam = tvModeWifiCam;
    this.tvRecord = tvRecord;
    this.tvResolution = tvResolution;
    this.tvSdcardRemains = tvSdcardRemains;
    this.tvStartPreview = tvStartPreview;
    this.tvWifiState = tvWifiState;
    this.tvWorkCount = tvWorkCount;
    this.tvZoom = tvZoom;
  }

  /**
   * Returns the root stored at construction; nothing is inflated or looked up here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's layout parameters are not built for any
   * container, and the caller must add the root to a parent before it can be shown.
   */
  @NonNull
  public static FragmentDeviceConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters for the root; it is added to the parent
   * afterwards only when attachToParent is true. The parent must be non-null whenever
   * attachToParent is true, or the addView call throws NullPointerException. Either way bind runs
   * on the new root, so a layout that lacks a required view fails here with bind's exception.
   */
  @NonNull
  public static FragmentDeviceConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind and getRoot need.
    View root = inflater.inflate(LayoutIds.fragment_device_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run one after another, and the binding is built only when all succeed. Example: if
   * both bv_battery and tv_zoom are absent, the exception names bv_battery, because it is checked
   * first. rootView must be a ConstraintLayout, since it is cast for both the root and the test
   * field.
   */
  @NonNull
  public static FragmentDeviceConsoleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so at a break id still holds the exact ID
    // that failed. The code after this block is reached only through a break, because a full pass
    // returns from inside.
    missingId: {
      id = ResourceIds.bv_battery;
      BatteryView bvBattery = ViewBindings.findChildViewById(rootView, id);
      if (bvBattery == null) {
        break missingId;
      }

      id = ResourceIds.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = ResourceIds.device_indicator;
      DeviceIndicatorView deviceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (deviceIndicator == null) {
        break missingId;
      }

      id = ResourceIds.fl_gallery;
      FrameLayout flGallery = ViewBindings.findChildViewById(rootView, id);
      if (flGallery == null) {
        break missingId;
      }

      id = ResourceIds.fl_setting;
      FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      id = ResourceIds.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = ResourceIds.iv_live_work_state;
      ImageFilterView ivLiveWorkState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveWorkState == null) {
        break missingId;
      }

      id = ResourceIds.iv_mic_mode;
      AppCompatImageView ivMicMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMicMode == null) {
        break missingId;
      }

      id = ResourceIds.iv_record_dot;
      ImageFilterView ivRecordDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordDot == null) {
        break missingId;
      }

      id = ResourceIds.iv_record_work_state;
      ImageFilterView ivRecordWorkState = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordWorkState == null) {
        break missingId;
      }

      id = ResourceIds.iv_sdcard_state;
      ImageView ivSdcardState = ViewBindings.findChildViewById(rootView, id);
      if (ivSdcardState == null) {
        break missingId;
      }

      id = ResourceIds.iv_usb_work_state;
      ImageFilterView ivUsbWorkState = ViewBindings.findChildViewById(rootView, id);
      if (ivUsbWorkState == null) {
        break missingId;
      }

      id = ResourceIds.iv_wifi_cam_work_state;
      ImageFilterView ivWifiCamWorkState = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiCamWorkState == null) {
        break missingId;
      }

      id = ResourceIds.iv_zoom;
      AppCompatImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = ResourceIds.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = ResourceIds.ll_mode_live;
      FrameLayout llModeLive = ViewBindings.findChildViewById(rootView, id);
      if (llModeLive == null) {
        break missingId;
      }

      id = ResourceIds.ll_mode_record;
      FrameLayout llModeRecord = ViewBindings.findChildViewById(rootView, id);
      if (llModeRecord == null) {
        break missingId;
      }

      id = ResourceIds.ll_mode_usb;
      FrameLayout llModeUsb = ViewBindings.findChildViewById(rootView, id);
      if (llModeUsb == null) {
        break missingId;
      }

      id = ResourceIds.ll_mode_wifi_cam;
      FrameLayout llModeWifiCam = ViewBindings.findChildViewById(rootView, id);
      if (llModeWifiCam == null) {
        break missingId;
      }

      id = ResourceIds.ll_sdcard;
      LinearLayout llSdcard = ViewBindings.findChildViewById(rootView, id);
      if (llSdcard == null) {
        break missingId;
      }

      id = ResourceIds.ll_wifi_state;
      LinearLayout llWifiState = ViewBindings.findChildViewById(rootView, id);
      if (llWifiState == null) {
        break missingId;
      }

      // This cast runs after the first 21 lookups. A root of another type that has those views
      // therefore gets past them and throws ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout test = (ConstraintLayout) rootView;

      id = ResourceIds.tv_battery;
      AppCompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = ResourceIds.tv_mode_live;
      AppCompatTextView tvModeLive = ViewBindings.findChildViewById(rootView, id);
      if (tvModeLive == null) {
        break missingId;
      }

      id = ResourceIds.tv_mode_usb;
      AppCompatTextView tvModeUsb = ViewBindings.findChildViewById(rootView, id);
      if (tvModeUsb == null) {
        break missingId;
      }

      id = ResourceIds.tv_mode_wifi_cam;
      AppCompatTextView tvModeWifiCam = ViewBindings.findChildViewById(rootView, id);
      if (tvModeWifiCam == null) {
        break missingId;
      }

      id = ResourceIds.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = ResourceIds.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = ResourceIds.tv_sdcard_remains;
      TextView tvSdcardRemains = ViewBindings.findChildViewById(rootView, id);
      if (tvSdcardRemains == null) {
        break missingId;
      }

      id = ResourceIds.tv_start_preview;
      TextView tvStartPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPreview == null) {
        break missingId;
      }

      id = ResourceIds.tv_wifi_state;
      AppCompatTextView tvWifiState = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiState == null) {
        break missingId;
      }

      id = ResourceIds.tv_work_count;
      TextView tvWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCount == null) {
        break missingId;
      }

      id = ResourceIds.tv_zoom;
      AppCompatTextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again, giving the same
      // object already held in test.
      return new FragmentDeviceConsoleBinding((ConstraintLayout) rootView, bvBattery, clTopBar,
          deviceIndicator, flGallery, flSetting, ivGallery, ivLiveWorkState, ivMicMode, ivRecordDot,
          ivRecordWorkState, ivSdcardState, ivUsbWorkState, ivWifiCamWorkState, ivZoom, llBattery,
          llModeLive, llModeRecord, llModeUsb, llModeWifiCam, llSdcard, llWifiState, test,
          tvBattery, tvModeLive, tvModeUsb, tvModeWifiCam, tvRecord, tvResolution, tvSdcardRemains,
          tvStartPreview, tvWifiState, tvWorkCount, tvZoom);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable resource name rather than a number. It throws Resources.NotFoundException
    // if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a caller gets either every field set or this exception,
    // whose message ends with the name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
