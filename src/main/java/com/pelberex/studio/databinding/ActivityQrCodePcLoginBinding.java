/*
 * Binds the QR code PC login layout: the inflate methods inflate it and pass the root to bind,
 * which looks up eight required child views by id and stores them with the root ConstraintLayout.
 * bind returns only a binding whose fields are all found views, and otherwise throws, naming the
 * first missing id. The view types mix AppCompat widgets, an ImageFilterView and ShapeTextView
 * instances, so a view of a different class under one of these ids fails with a ClassCastException
 * in bind.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the layout: <code>activity_qr_code_pc_login.xml</code>.
 *
 * @see LayoutIds#activity_qr_code_pc_login
 */
public final class ActivityQrCodePcLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as ImageFilterView rather than AppCompatImageView, unlike ivBack; the lookup in bind
   * casts to this type.
   */
  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final ShapeTextView tvCancelLogin;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private ActivityQrCodePcLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageFilterView ivLogo,
      @NonNull ShapeTextView tvCancelLogin, @NonNull AppCompatTextView tvHint1,
      @NonNull AppCompatTextView tvHint2, @NonNull ShapeTextView tvLogin,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvCancelLogin = tvCancelLogin;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodePcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodePcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches; the explicit addView below does it, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_qr_code_pc_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodePcLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order, iv_back first and tv_welcome last; the first null result
    // breaks out of the block with id left on that view. For example, if only tv_login is missing,
    // the five earlier lookups succeed, id becomes ResourceIds.tv_login, and tv_title and
    // tv_welcome are not looked up.
    missingId: {
      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel_login;
      ShapeTextView tvCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      id = ResourceIds.tv_hint1;
      AppCompatTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = ResourceIds.tv_hint2;
      AppCompatTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = ResourceIds.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivityQrCodePcLoginBinding((ConstraintLayout) rootView, ivBack, ivLogo,
          tvCancelLogin, tvHint1, tvHint2, tvLogin, tvTitle, tvWelcome);
    }
    // Reached only through a break; getResourceName converts the int id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
