/*
 * Exposes the views of the dialog_change_pass layout under a LinearLayout root: two EditTexts, an
 * ImageView and the LinearLayout container. bind resolves them in the order etCurrentPass,
 * etNewPass, ivVisibility, llPassVisibilityBtnContainer. The first one not found decides the id in
 * the thrown NullPointerException.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

public final class DialogChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCurrentPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final LinearLayout llPassVisibilityBtnContainer;

  /**
   * Takes views that bind has already found; bind passes the root cast to LinearLayout.
   */
  private DialogChangePassBinding(@NonNull LinearLayout rootView, @NonNull EditText etCurrentPass,
      @NonNull EditText etNewPass, @NonNull ImageView ivVisibility,
      @NonNull LinearLayout llPassVisibilityBtnContainer) {
    this.rootView = rootView;
    this.etCurrentPass = etCurrentPass;
    this.etNewPass = etNewPass;
    this.ivVisibility = ivVisibility;
    this.llPassVisibilityBtnContainer = llPassVisibilityBtnContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, and the root is added by hand
    // only when attachToParent is true; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePassBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be used to
    // build the message.
    int id;
    missingId: {
      id = R.id.et_current_pass;
      EditText etCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView ivVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.ll_pass_visibility_btn_container;
      LinearLayout llPassVisibilityBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPassVisibilityBtnContainer == null) {
        break missingId;
      }

      return new DialogChangePassBinding((LinearLayout) rootView, etCurrentPass, etNewPass,
          ivVisibility, llPassVisibilityBtnContainer);
    }
    // For example, if iv_visibility is missing, the two EditText lookups have already passed, id
    // holds R.id.iv_visibility, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
