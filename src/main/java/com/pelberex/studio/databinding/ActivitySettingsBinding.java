/*
 * Binds the settings layout, whose root is a LinearLayout, to five required child views: a back
 * icon, a clear cache row and three text views. Both inflate methods end in bind, which finds each
 * view by id and either returns the filled binding or throws, naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;

/**
 * A view binding class for the layout: <code>activity_settings.xml</code>.
 *
 * @see LayoutIds#activity_settings
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so bind casts rootView to it and a different root class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Shares the LinearLayout class with the root, but it is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvCacheSize;

  @NonNull
  public final AppCompatTextView tvLanguage;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llClearCache,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvCacheSize,
      @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llClearCache = llClearCache;
    this.tvAccount = tvAccount;
    this.tvCacheSize = tvCacheSize;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the flag is handled by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id left on that view. For
    // example, with tvCacheSize absent, iv_back, llClearCache and tv_account are found, id stays
    // ResourceIds.tvCacheSize, and tv_language is never looked up.
    missingId: {
      id = ResourceIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.llClearCache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = ResourceIds.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = ResourceIds.tvCacheSize;
      AppCompatTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = ResourceIds.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, ivBack, llClearCache, tvAccount,
          tvCacheSize, tvLanguage);
    }
    // Reached only after a break; the resource name of the remaining id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
