/*
 * Binds the device gallery layout to typed, final fields. inflate builds the tree and passes its
 * root to bind, which looks up eleven required child views by ID in the same order as the fields.
 * bind then passes them, with the root cast to ConstraintLayout, to the constructor. The first
 * missing view stops construction and raises a NullPointerException naming its resource; otherwise
 * getRoot returns that root.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.StatusBarSpace;

public final class FragmentDeviceGalleryBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; because of its type, the view given to bind
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clNoMedia;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoMedia;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final StatusBarSpace stateBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvNoMedia;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvState;

  /**
   * Called only from bind, once all eleven views are found. Five trailing parameters, from
   * tvDelete to tvState, are all TextViews, so the argument order in bind must match this list, or
   * views would be swapped without any compile error.
   */
  private FragmentDeviceGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clNoMedia,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoMedia, @NonNull RecyclerView rvGallery,
      @NonNull StatusBarSpace stateBar, @NonNull TextView tvDelete, @NonNull TextView tvMenu,
      @NonNull TextView tvNoMedia, @NonNull TextView tvSave, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clNoMedia = clNoMedia;
    this.ivBack = ivBack;
    this.ivNoMedia = ivNoMedia;
    this.rvGallery = rvGallery;
    this.stateBar = stateBar;
    this.tvDelete = tvDelete;
    this.tvMenu = tvMenu;
    this.tvNoMedia = tvNoMedia;
    this.tvSave = tvSave;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-specific layout parameters and is
   * left detached for the caller to add.
   */
  @NonNull
  public static FragmentDeviceGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; it receives the root through
   * addView when attachToParent is true, and then it must not be null. The result comes from bind,
   * so a layout missing a required view fails here.
   */
  @NonNull
  public static FragmentDeviceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_device_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first miss; for example, with rv_gallery and
   * tv_state both absent, rv_gallery is reported. The root is cast only in the final return, so a
   * root that is not a ConstraintLayout but has all eleven views throws ClassCastException there.
   */
  @NonNull
  public static FragmentDeviceGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = ResourceIds.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ResourceIds.cl_no_media;
      ConstraintLayout clNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (clNoMedia == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_no_media;
      ImageView ivNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMedia == null) {
        break missingId;
      }

      id = ResourceIds.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = ResourceIds.stateBar;
      StatusBarSpace stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = ResourceIds.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = ResourceIds.tv_no_media;
      TextView tvNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMedia == null) {
        break missingId;
      }

      id = ResourceIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ResourceIds.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new FragmentDeviceGalleryBinding((ConstraintLayout) rootView, clBottom, clNoMedia,
          ivBack, ivNoMedia, rvGallery, stateBar, tvDelete, tvMenu, tvNoMedia, tvSave, tvState);
    }
    // The full resource name of the failed ID is placed in the message; an ID unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
