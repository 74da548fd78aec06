/*
 * Binds the pop_input_custom_wifi layout to typed public fields: SSID and password inputs, a
 * password visibility icon, cancel and confirm text views, a title and two dividers. inflate
 * creates the tree and passes it to bind, which resolves all eight children in field order before
 * calling the private constructor. If any child is missing, binding stops with a
 * NullPointerException naming that ID. Callers therefore either get every field non-null or no
 * binding at all.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

/**
 * 自定义WiFi网络
 */
public final class PopInputCustomWifiBinding implements ViewBinding {
  /**
   * This field is kept private and returned from getRoot, typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSsid;

  /**
   * This class sets no listener on the icon, so any visibility toggle for etPassword must be wired
   * by the caller.
   */
  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopInputCustomWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull View dividerVertical, @NonNull EditText etPassword,
      @NonNull EditText etSsid, @NonNull ImageView ivPwdVisible, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.etPassword = etPassword;
    this.etSsid = etSsid;
    this.ivPwdVisible = ivPwdVisible;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputCustomWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputCustomWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned View is the layout's own
    // root; with true, inflate would return parent and bind would search the wrong tree.
    View root = inflater.inflate(LayoutIds.pop_input_custom_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputCustomWifiBinding bind(@NonNull View rootView) {
    int id;
    // et_password is checked before et_ssid, so a layout missing both reports et_password.
    missingId: {
      id = ResourceIds.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = ResourceIds.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = ResourceIds.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ResourceIds.et_ssid;
      EditText etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = ResourceIds.iv_pwd_visible;
      ImageView ivPwdVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Several arguments share the type EditText or TextView, so their order must match the
      // constructor parameters exactly. A swap would still compile but would bind the wrong view
      // to a field.
      return new PopInputCustomWifiBinding((ConstraintLayout) rootView, dividerHorizontal,
          dividerVertical, etPassword, etSsid, ivPwdVisible, tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
