/*
 * Exposes container_info, the single required child of the view_info layout, through a typed
 * field; the layout's root must be a LinearLayout.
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

public final class ViewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerInfo;

  private ViewInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerInfo) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root stands alone until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoBinding bind(@NonNull View rootView) {
    // With only one required view, a plain check replaces the labelled block used for longer
    // lists. A missing container_info raises a NullPointerException whose message ends with that
    // view's full resource name.
    int id = R.id.container_info;
    LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
    if (containerInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is not type-checked before this point, so a root that is not a LinearLayout throws
    // ClassCastException here.
    return new ViewInfoBinding((LinearLayout) rootView, containerInfo);
  }
}
