/*
 * Binds the full-screen floating-button layout: two buttons, an EditText, a StatusBarSpace and a
 * TextView under a ConstraintLayout root. The inflate overloads read the layout and pass the root
 * to bind. bind looks up the five children in field order and throws on the first one absent, so
 * every field of a returned binding is non-null. The binding keeps only these references, and
 * reading or changing the views is left to callers.
 */
package com.pelberex.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelberex.studio.LayoutIds;
import com.pelberex.studio.ResourceIds;
import com.pelberex.studio.widget.StatusBarSpace;

public final class FloatingButtonFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etCmd;

  /**
   * Typed as the app's own StatusBarSpace widget. Its ID resource is named stateBar, unlike the
   * snake_case IDs of the other children.
   */
  @NonNull
  public final StatusBarSpace stateBar;

  @NonNull
  public final TextView tvMsg;

  private FloatingButtonFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHide, @NonNull Button btnSend, @NonNull EditText etCmd,
      @NonNull StatusBarSpace stateBar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnHide = btnHide;
    this.btnSend = btnSend;
    this.etCmd = etCmd;
    this.stateBar = stateBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingButtonFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingButtonFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is done by the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.floating_button_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingButtonFullScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by ID.
    int id;
    // If btn_hide and btn_send exist but et_cmd does not, id still holds ResourceIds.et_cmd when
    // the break jumps to the throw. stateBar and tv_msg are never searched.
    missingId: {
      id = ResourceIds.btn_hide;
      Button btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = ResourceIds.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = ResourceIds.et_cmd;
      EditText etCmd = ViewBindings.findChildViewById(rootView, id);
      if (etCmd == null) {
        break missingId;
      }

      id = ResourceIds.stateBar;
      // The lookup's type comes from this variable, so a view under stateBar of another class
      // throws ClassCastException here.
      StatusBarSpace stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = ResourceIds.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments must follow the constructor's order,
      // and the two Button parameters share a type, so a swap would still compile.
      return new FloatingButtonFullScreenBinding((ConstraintLayout) rootView, btnHide, btnSend,
          etCmd, stateBar, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
