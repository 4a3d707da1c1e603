/*
 * Wraps the view_bottom_sheet_layout layout, whose root is a RevealLinearLayout from io.codetail,
 * with the inner LinearLayout named container as its one field. The inflate overloads inflate the
 * layout and pass the root to bind, which finds container or throws, then casts the root to
 * RevealLinearLayout.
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

import io.codetail.widget.RevealLinearLayout;

public final class ViewBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Typed as RevealLinearLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final RevealLinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ViewBottomSheetLayoutBinding(@NonNull RevealLinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RevealLinearLayout root itself, the view bind
    // expects; parent only lends layout params.
    View root = inflater.inflate(R.layout.view_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RevealLinearLayout, for example a view
      // from another layout that also contains a container id.
      return new ViewBottomSheetLayoutBinding((RevealLinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
