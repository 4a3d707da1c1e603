/*
 * Binds a small layout to final typed fields: a LinearLayout root holding a RippleButton
 * container, an ImageView and a TextView. Either inflate overload inflates R.layout.view_check_box
 * and passes the root to bind, and bind can also be called on an existing view tree from that
 * layout. bind looks up the three views in order and throws a NullPointerException naming the
 * first missing id.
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

public final class ViewCheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RippleButton containerCheckbox;

  @NonNull
  public final ImageView ivCheckBoxView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking each child is non-null.
   */
  private ViewCheckBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RippleButton containerCheckbox, @NonNull ImageView ivCheckBoxView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerCheckbox = containerCheckbox;
    this.ivCheckBoxView = ivCheckBoxView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing id available after a break; with
      // container_checkbox present and iv_check_box_view absent, the error names
      // iv_check_box_view.
      id = R.id.container_checkbox;
      RippleButton containerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_check_box_view;
      ImageView ivCheckBoxView = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
      return new ViewCheckBoxBinding((LinearLayout) rootView, containerCheckbox, ivCheckBoxView,
          tvTitle);
    }
    // The numeric id becomes its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
