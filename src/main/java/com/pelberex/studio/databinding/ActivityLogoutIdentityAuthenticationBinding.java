/*
 * Binds the activity_logout_identity_authentication layout and exposes its root and seven child
 * views as typed final fields. The inflate overloads build the view tree and pass it to bind. bind
 * looks up the seven ids in declaration order and builds the binding only when all of them are
 * present; otherwise it throws, naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.CountdownView;

public final class ActivityLogoutIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cbCancel;

  @NonNull
  public final AppCompatButton cbNextStep;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Uses the same CountdownView class and tv_send_code id as the login binding. A different view
   * class under that id makes the lookup throw ClassCastException.
   */
  @NonNull
  public final CountdownView tvSendCode;

  /**
   * Assigns without checks, because bind has already ensured no argument is null.
   */
  private ActivityLogoutIdentityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cbCancel, @NonNull AppCompatButton cbNextStep,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etVerificationCode,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout linearLayout2,
      @NonNull CountdownView tvSendCode) {
    this.rootView = rootView;
    this.cbCancel = cbCancel;
    this.cbNextStep = cbNextStep;
    this.etAccount = etAccount;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutIdentityAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutIdentityAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so bind always receives the inflated
    // layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_logout_identity_authentication, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // For example, a layout without etAccount passes the cbCancel and cbNextStep lookups and
    // breaks with id set to etAccount. The remaining four ids are never checked.
    missingId: {
      id = ResourceIds.cbCancel;
      AppCompatButton cbCancel = ViewBindings.findChildViewById(rootView, id);
      if (cbCancel == null) {
        break missingId;
      }

      id = ResourceIds.cbNextStep;
      AppCompatButton cbNextStep = ViewBindings.findChildViewById(rootView, id);
      if (cbNextStep == null) {
        break missingId;
      }

      id = ResourceIds.etAccount;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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

      id = ResourceIds.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.tv_send_code;
      CountdownView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLogoutIdentityAuthenticationBinding((ConstraintLayout) rootView, cbCancel,
          cbNextStep, etAccount, etVerificationCode, ivBack, linearLayout2, tvSendCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
