/*
 * Gives typed access to the two RippleButtons, rbChoiceFromCamera and rbChoiceFromGallery, in the
 * dialog_attach_choice layout, whose root is a LinearLayout. bind looks up the camera button first
 * and then the gallery button, so if both are missing the error names the camera one.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.ripple.RippleButton;

public final class DialogAttachChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RippleButton rbChoiceFromCamera;

  @NonNull
  public final RippleButton rbChoiceFromGallery;

  private DialogAttachChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RippleButton rbChoiceFromCamera, @NonNull RippleButton rbChoiceFromGallery) {
    this.rootView = rootView;
    this.rbChoiceFromCamera = rbChoiceFromCamera;
    this.rbChoiceFromGallery = rbChoiceFromGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttachChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_attach_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_choice_from_camera;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has this id, which leads to the break.
      RippleButton rbChoiceFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (rbChoiceFromCamera == null) {
        break missingId;
      }

      id = R.id.rb_choice_from_gallery;
      RippleButton rbChoiceFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (rbChoiceFromGallery == null) {
        break missingId;
      }

      // The constructor runs only after both lookups succeed, so the public fields are never null.
      return new DialogAttachChoiceBinding((LinearLayout) rootView, rbChoiceFromCamera,
          rbChoiceFromGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
