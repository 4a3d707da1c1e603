/*
 * Holds direct references to the views of a ticket row whose root is a RelativeLayout: a
 * RippleButton, a separator View and four text views. It exposes the same fields as
 * ViewHolderTicketItemBinding plus one more required TextView, tv_new. Every inflate path ends in
 * bind, which checks all six children and throws on the first one absent.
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

public final class ViewHolderTicketItemNewBinding implements ViewBinding {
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

  /**
   * Required like the others, so a layout without tv_new cannot be bound at all.
   */
  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTicketNumber;

  private ViewHolderTicketItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RippleButton rippleBtn, @NonNull View separator, @NonNull TextView tvCategory,
      @NonNull TextView tvName, @NonNull TextView tvNew, @NonNull TextView tvTicketNumber) {
    this.rootView = rootView;
    this.rippleBtn = rippleBtn;
    this.separator = separator;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvTicketNumber = tvTicketNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTicketItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTicketItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below attaches only when
    // attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.view_holder_ticket_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTicketItemNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so it holds the ID that failed when control breaks out.
    // tv_new is checked fifth, after tv_name and before tv_ticket_number.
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

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a RelativeLayout.
      return new ViewHolderTicketItemNewBinding((RelativeLayout) rootView, rippleBtn, separator,
          tvCategory, tvName, tvNew, tvTicketNumber);
    }
    // Reached only through a break; the exception text ends with the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
