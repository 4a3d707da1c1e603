/*
 * Holds direct references to the views of a ticket row whose root is a RelativeLayout: a
 * RippleButton, a plain separator View and three text views. Callers either use one of the two
 * inflate overloads or pass an existing view to bind, and every path ends in bind. bind checks the
 * five children in a fixed order and builds the instance only when all of them exist.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.ripple.RippleButton;

public final class ViewHolderTicketItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RippleButton rippleBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTicketNumber;

  private ViewHolderTicketItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RippleButton rippleBtn, @NonNull View separator, @NonNull TextView tvCategory,
      @NonNull TextView tvName, @NonNull TextView tvTicketNumber) {
    this.rootView = rootView;
    this.rippleBtn = rippleBtn;
    this.separator = separator;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvTicketNumber = tvTicketNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout params are not applied
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. addView
    // attaches the row only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTicketItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ripple_btn, separator, tv_category, tv_name, tv_ticket_number. The
    // first null breaks out with id still holding that view's ID, and later lookups are skipped.
    missingId: {
      id = R.id.ripple_btn;
      RippleButton rippleBtn = ViewBindings.findChildViewById(rootView, id);
      if (rippleBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ViewHolderTicketItemBinding((RelativeLayout) rootView, rippleBtn, separator,
          tvCategory, tvName, tvTicketNumber);
    }
    // The ID is converted to its resource name, so a missing tv_name is reported by name rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
