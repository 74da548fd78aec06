/*
 * Binds the reset password layout: inflate runs the layout through the inflater and passes the
 * root to bind, which looks up ten required child views by id and stores them beside the root
 * ConstraintLayout. These include three edit texts, a CountdownView and a button. A binding exists
 * only when every lookup succeeded; otherwise bind throws a NullPointerException naming the first
 * missing id. The fields are final, so they keep pointing at the views found at bind time.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.CountdownView;

/**
 * A view binding class for the layout: <code>activity_reset_password.xml</code>.
 *
 * @see LayoutIds#activity_reset_password
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cbLogin;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneOrMail;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPwdVisible;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Typed as CountdownView from the app's widget package; a view with this id of any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final CountdownView tvSendCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind after all ten views were found.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cbLogin, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPhoneOrMail, @NonNull AppCompatEditText etVerificationCode,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivPwdVisible, @NonNull LinearLayout llCode,
      @NonNull CountdownView tvSendCode, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.etPassword = etPassword;
    this.etPhoneOrMail = etPhoneOrMail;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivPwdVisible = ivPwdVisible;
    this.llCode = llCode;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ten lookups run in field order, cb_login first and tv_title last, each storing its id in
    // id before searching. The first null breaks out here with id unchanged. For example, if
    // et_verification_code is missing, cb_login, et_password and et_phone_or_mail are found, the
    // break leaves id at ResourceIds.et_verification_code, and the remaining six are skipped.
    missingId: {
      id = ResourceIds.cb_login;
      AppCompatButton cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = ResourceIds.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ResourceIds.et_phone_or_mail;
      AppCompatEditText etPhoneOrMail = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneOrMail == null) {
        break missingId;
      }

      id = ResourceIds.et_verification_code;
      AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.iv_pwd_visible;
      AppCompatImageView ivPwdVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = ResourceIds.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = ResourceIds.tv_send_code;
      CountdownView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when none of the ten lookups broke out.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, cbLogin, etPassword,
          etPhoneOrMail, etVerificationCode, ivBack, ivLogo, ivPwdVisible, llCode, tvSendCode,
          tvTitle);
    }
    // getResourceName turns the int id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
