/*
 * Binds the view_pin layout, rooted at a RelativeLayout, to its single required
 * RippleRoundedButton, ripple_btn.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.ripple.RippleRoundedButton;

public final class ViewPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RippleRoundedButton rippleBtn;

  private ViewPinBinding(@NonNull RelativeLayout rootView,
      @NonNull RippleRoundedButton rippleBtn) {
    this.rootView = rootView;
    this.rippleBtn = rippleBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates the root with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own top view. Attaching follows
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its id.
    int id;
    // break sends control past the return to the error path, where id still holds ripple_btn's id
    // for the message.
    missingId: {
      id = R.id.ripple_btn;
      RippleRoundedButton rippleBtn = ViewBindings.findChildViewById(rootView, id);
      if (rippleBtn == null) {
        break missingId;
      }

      // The root is only cast here, so a layout whose top view is not a RelativeLayout throws
      // ClassCastException after ripple_btn was found.
      return new ViewPinBinding((RelativeLayout) rootView, rippleBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
