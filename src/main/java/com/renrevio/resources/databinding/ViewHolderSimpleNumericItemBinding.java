/*
 * Binds a two-text row of a number and its data. inflate builds the tree and calls bind. bind
 * finds both texts by id and returns the binding, or throws naming whichever of the two is missing
 * first.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

/**
 * Fields are set once, only through bind.
 */
public final class ViewHolderSimpleNumericItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNumber;

  private ViewHolderSimpleNumericItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvData, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching.
   */
  @NonNull
  public static ViewHolderSimpleNumericItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent to add the root to.
   */
  @NonNull
  public static ViewHolderSimpleNumericItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_simple_numeric_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_data is checked before tv_number; if both are missing, tv_data is the one reported.
   */
  @NonNull
  public static ViewHolderSimpleNumericItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // break leads out of the block to the throw, with id set to the lookup that failed.
    missingId: {
      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewHolderSimpleNumericItemBinding((LinearLayout) rootView, tvData, tvNumber);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
