/*
 * Binds the view_spinner_distouch layout, whose root is a DistouchLinearLayout, to its required
 * container LinearLayout.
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
import com.renrevio.resources.views.DistouchLinearLayout;

public final class ViewSpinnerDistouchBinding implements ViewBinding {
  @NonNull
  private final DistouchLinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ViewSpinnerDistouchBinding(@NonNull DistouchLinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public DistouchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerDistouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, leaving the root detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerDistouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind always gets the inflated root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_spinner_distouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerDistouchBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block: a missing container raises a NullPointerException
    // whose message gives that view's full resource name.
    int id = R.id.container;
    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The unchecked cast requires the root to be a DistouchLinearLayout; any other type throws
    // ClassCastException here.
    return new ViewSpinnerDistouchBinding((DistouchLinearLayout) rootView, container);
  }
}
