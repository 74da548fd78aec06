/*
 * Binds the fragment_preview_console layout to an object with 30 public final view fields, each
 * found under a ConstraintLayout root. Both inflate overloads inflate the layout without letting
 * the inflater attach it, add it to the parent if asked, and pass the root to bind. bind looks up
 * each id in a fixed order and builds the instance only when every lookup succeeds. At the first
 * missing id it stops and throws a NullPointerException that names that resource, so a caller
 * never gets a partly filled binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.utils.BatteryView;

/**
 * Holds references resolved once, at bind time; nothing here queries the hierarchy again, so a
 * view later replaced in the layout is not reflected in these final fields.
 */
public final class FragmentPreviewConsoleBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the root it receives to this type, so a
   * layout whose root is any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView bvBattery;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FrameLayout flGallery;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final ImageFilterView ivLiveWorkState;

  @NonNull
  public final ImageView ivMicMode;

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
  public final ImageView ivZoom;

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

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvModeLive;

  @NonNull
  public final TextView tvModeUsb;

  @NonNull
  public final TextView tvModeWifiCam;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSdcardRemains;

  @NonNull
  public final TextView tvStopPreview;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view inflated for tv_wifi_state must
   * be that class or a subclass, or bind throws a ClassCastException at this lookup.
   */
  @NonNull
  public final AppCompatTextView tvWifiState;

  @NonNull
  public final TextView tvWorkCount;

  @NonNull
  public final TextView tvZoom;

  /**
   * Private so that bind is the only way to build an instance, which means every field comes from
   * a successful non-null lookup; the arguments are stored as given.
   */
  private FragmentPreviewConsoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView bvBattery, @NonNull ConstraintLayout clTopBar,
      @NonNull FrameLayout flGallery, @NonNull FrameLayout flSetting,
      @NonNull ImageFilterView ivLiveWorkState, @NonNull ImageView ivMicMode,
      @NonNull ImageFilterView ivRecordDot, @NonNull ImageFilterView ivRecordWorkState,
      @NonNull ImageView ivSdcardState, @NonNull ImageFilterView ivUsbWorkState,
      @NonNull ImageFilterView ivWifiCamWorkState, @NonNull ImageView ivZoom,
      @NonNull LinearLayout llBattery, @NonNull FrameLayout llModeLive,
      @NonNull FrameLayout llModeRecord, @NonNull FrameLayout llModeUsb,
      @NonNull FrameLayout llModeWifiCam, @NonNull LinearLayout llSdcard,
      @NonNull LinearLayout llWifiState, @NonNull TextView tvBattery, @NonNull TextView tvModeLive,
      @NonNull TextView tvModeUsb, @NonNull TextView tvModeWifiCam, @NonNull TextView tvRecord,
      @NonNull TextView tvResolution, @NonNull TextView tvSdcardRemains,
      @NonNull TextView tvStopPreview, @NonNull AppCompatTextView tvWifiState,
      @NonNull TextView tvWorkCount, @NonNull TextView tvZoom) {
    this.rootView = rootView;
    this.bvBattery = bvBattery;
    this.clTopBar = clTopBar;
    this.flGallery = flGallery;
    this.flSetting = flSetting;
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
    this.tvBattery = tvBattery;
    this.tvModeLive = tvModeLive;
    this.tvModeUsb = tvModeUsb;
    this.tvModeWifiCam = tvModeWifiCam;
    this.tvRecord = tvRecord;
    this.tvResolution = tvResolution;
    this.tvSdcardRemains = tvSdcardRemains;
    this.tvStopPreview = tvStopPreview;
    this.tvWifiState = tvWifiState;
    this.tvWorkCount = tvWorkCount;
    this.tvZoom = tvZoom;
  }

  /**
   * Returns the same root that bind received, typed more narrowly than the View that ViewBinding
   * declares, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so layout_ attributes on the root get no params from a
   * container, and the view stays detached for the caller to add.
   */
  @NonNull
  public static FragmentPreviewConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * with a parent and false, the parent only supplies layout params.
   */
  @NonNull
  public static FragmentPreviewConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout's own root rather than the parent, and bind needs
    // that root as its argument.
    View root = inflater.inflate(LayoutIds.fragment_preview_console, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that carries this layout's ids and has a ConstraintLayout root, not only one
   * from inflate; it runs one lookup per field, 30 in all, before building the instance.
   */
  @NonNull
  public static FragmentPreviewConsoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks straight past the remaining lookups and the constructor; the locals
    // declared inside go out of scope there, so only id is left to report.
    missingId: {
      id = ResourceIds.bv_battery;
      // findChildViewById is generic, so the cast to BatteryView happens at this assignment; a
      // view of another class under this id throws ClassCastException and never reaches the null
      // check.
      BatteryView bvBattery = ViewBindings.findChildViewById(rootView, id);
      if (bvBattery == null) {
        break missingId;
      }

      id = ResourceIds.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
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

      id = ResourceIds.iv_live_work_state;
      ImageFilterView ivLiveWorkState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveWorkState == null) {
        break missingId;
      }

      id = ResourceIds.iv_mic_mode;
      ImageView ivMicMode = ViewBindings.findChildViewById(rootView, id);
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
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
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

      // Order matters for reporting: if both ll_mode_usb and tv_zoom were absent, the break here
      // would fire first and the exception would name ll_mode_usb.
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

      id = ResourceIds.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = ResourceIds.tv_mode_live;
      TextView tvModeLive = ViewBindings.findChildViewById(rootView, id);
      if (tvModeLive == null) {
        break missingId;
      }

      id = ResourceIds.tv_mode_usb;
      TextView tvModeUsb = ViewBindings.findChildViewById(rootView, id);
      if (tvModeUsb == null) {
        break missingId;
      }

      id = ResourceIds.tv_mode_wifi_cam;
      TextView tvModeWifiCam = ViewBindings.findChildViewById(rootView, id);
      if (tvModeWifiCam == null) {
        break missingId;
      }

      id = ResourceIds.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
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

      id = ResourceIds.tv_stop_preview;
      TextView tvStopPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPreview == null) {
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
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned views; the root cast is the last step that can
      // still fail.
      return new FragmentPreviewConsoleBinding((ConstraintLayout) rootView, bvBattery, clTopBar,
          flGallery, flSetting, ivLiveWorkState, ivMicMode, ivRecordDot, ivRecordWorkState,
          ivSdcardState, ivUsbWorkState, ivWifiCamWorkState, ivZoom, llBattery, llModeLive,
          llModeRecord, llModeUsb, llModeWifiCam, llSdcard, llWifiState, tvBattery, tvModeLive,
          tvModeUsb, tvModeWifiCam, tvRecord, tvResolution, tvSdcardRemains, tvStopPreview,
          tvWifiState, tvWorkCount, tvZoom);
    }
    // Only a break leads here, so id is the id of the failed lookup; getResourceName turns it into
    // a package:type/entry string ending in id/ and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended so that the error names the view the layout lacks, instead of
    // the failure showing up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
