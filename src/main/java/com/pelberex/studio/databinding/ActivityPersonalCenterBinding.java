/*
 * Binds the personal center layout: it inflates the layout or takes an existing root, finds ten
 * required child views by resource id and keeps them as public final fields next to the root
 * ConstraintLayout. Both inflate methods funnel into bind, which either returns a fully populated
 * binding or throws, so a binding never holds a missing view. The views are looked up once, so the
 * fields keep pointing at the views found at bind time.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

/**
 * A view binding class for the layout: <code>activity_personal_center.xml</code>.
 *
 * @see LayoutIds#activity_personal_center
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvPhoneOrEmail;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvSignOut;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is set to a
   * found view.
   */
  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llTop,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvPhoneOrEmail,
      @NonNull AppCompatTextView tvPhoneTitle, @NonNull AppCompatTextView tvSignOut,
      @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llChangePassword = llChangePassword;
    this.llTop = llTop;
    this.tvLogout = tvLogout;
    this.tvPhoneOrEmail = tvPhoneOrEmail;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSignOut = tvSignOut;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching happens below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup runs in a fixed order, and the first one that returns null breaks out of this
    // block with id still holding that view's id. For example, if iv_back is found but iv_logo is
    // not, the break leaves id as ResourceIds.iv_logo and the error names that view; later views
    // are never looked up.
    missingId: {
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

      id = ResourceIds.ll_change_password;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = ResourceIds.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = ResourceIds.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = ResourceIds.tvPhoneOrEmail;
      AppCompatTextView tvPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOrEmail == null) {
        break missingId;
      }

      id = ResourceIds.tvPhoneTitle;
      AppCompatTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_sign_out;
      AppCompatTextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = ResourceIds.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = ResourceIds.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, ivBack, ivLogo,
          llChangePassword, llTop, tvLogout, tvPhoneOrEmail, tvPhoneTitle, tvSignOut, tvUserId,
          tvUserName);
    }
    // Resources.getResourceName turns the int id into its package:type/entry name for the message;
    // the local String shares the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
