/*
 * Wraps the view_holder_title_with_radio_btn layout in an object that exposes its radio image,
 * inner container and title as typed fields. inflate builds the tree and calls bind. bind requires
 * the root to be a RippleButton and each named child to exist below it before the private
 * constructor stores them. The root also serves as the container field, so getRoot and container
 * return the same RippleButton.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.ripple.RippleButton;

public final class ViewHolderTitleWithRadioBtnBinding implements ViewBinding {
  @NonNull
  private final RippleButton rootView;

  @NonNull
  public final RippleButton container;

  @NonNull
  public final ImageView ivRadioButton;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderTitleWithRadioBtnBinding(@NonNull RippleButton rootView,
      @NonNull RippleButton container, @NonNull ImageView ivRadioButton,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivRadioButton = ivRadioButton;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RippleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTitleWithRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTitleWithRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_title_with_radio_btn, parent, false);
    // Attaching is done here instead of by the inflater so that root stays the inflated view
    // itself; a true flag with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTitleWithRadioBtnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast instead of looked up, so a layout whose top view is not a RippleButton
      // throws ClassCastException here, before any child is checked.
      RippleButton container = (RippleButton) rootView;

      id = R.id.iv_radio_button;
      ImageView ivRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioButton == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderTitleWithRadioBtnBinding((RippleButton) rootView, container,
          ivRadioButton, llContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
