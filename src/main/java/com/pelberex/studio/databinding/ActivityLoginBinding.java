/*
 * Inflates the login layout, or binds to a copy that is already inflated, and exposes its root
 * plus eighteen child views as typed final fields. Both inflate overloads end in bind. bind
 * resolves the required ids under the root in a fixed order and calls the private constructor only
 * after every lookup succeeds. If the layout lacks any of those ids, bind throws rather than
 * returning a partial binding, so code that holds a binding can use every field without null
 * checks.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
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
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding points at the same views for its whole life.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCheckBox;

  @NonNull
  public final AppCompatButton cbLogin;

  @NonNull
  public final AppCompatEditText etMail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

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

  @NonNull
  public final LinearLayout llPsd;

  @NonNull
  public final AppCompatTextView tvCodeLogin;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPassLogin;

  /**
   * Typed as the app's CountdownView, not as a text view. If the tv_send_code element is any other
   * class, the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView tvSendCode;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Stores the views exactly as bind resolved them and makes no null checks of its own, relying on
   * bind to reject any missing view first.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbCheckBox, @NonNull AppCompatButton cbLogin,
      @NonNull AppCompatEditText etMail, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerificationCode,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivPwdVisible, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPsd, @NonNull AppCompatTextView tvCodeLogin,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvForgetPassword,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvPassLogin,
      @NonNull CountdownView tvSendCode, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.cbCheckBox = cbCheckBox;
    this.cbLogin = cbLogin;
    this.etMail = etMail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivPwdVisible = ivPwdVisible;
    this.llCode = llCode;
    this.llPsd = llPsd;
    this.tvCodeLogin = tvCodeLogin;
    this.tvContent = tvContent;
    this.tvForgetPassword = tvForgetPassword;
    this.tvHint = tvHint;
    this.tvPassLogin = tvPassLogin;
    this.tvSendCode = tvSendCode;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always false here, so the returned view is the layout root itself and not the
    // parent.
    View root = inflater.inflate(LayoutIds.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent throws here, so callers that ask
      // for attachment must supply one.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labeled block is the single exit for failures. Each null lookup breaks out while id
    // still holds the id that failed, and the only normal way out is the return at the end.
    missingId: {
      id = ResourceIds.cbCheckBox;
      // The generic lookup takes its type from this assignment. A view that has this id but a
      // different class throws ClassCastException instead of breaking out.
      AppCompatCheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.cb_login;
      AppCompatButton cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = ResourceIds.et_mail;
      AppCompatEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = ResourceIds.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ResourceIds.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = ResourceIds.ll_psd;
      LinearLayout llPsd = ViewBindings.findChildViewById(rootView, id);
      if (llPsd == null) {
        break missingId;
      }

      id = ResourceIds.tv_code_login;
      AppCompatTextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = ResourceIds.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_forget_password;
      AppCompatTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = ResourceIds.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ResourceIds.tv_pass_login;
      AppCompatTextView tvPassLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPassLogin == null) {
        break missingId;
      }

      id = ResourceIds.tv_send_code;
      CountdownView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = ResourceIds.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws here,
      // even after every child lookup has succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbCheckBox, cbLogin, etMail,
          etPassword, etPhone, etVerificationCode, ivBack, ivLogo, ivPwdVisible, llCode, llPsd,
          tvCodeLogin, tvContent, tvForgetPassword, tvHint, tvPassLogin, tvSendCode, tvWelcome);
    }
    // id holds the last value assigned before the break. For example, if et_phone is absent,
    // cbCheckBox through et_password were found, the message names et_phone, and the views after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
