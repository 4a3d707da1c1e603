/*
 * Binds the view_payment_dellay layout, rooted at a LinearLayout, to its one required TextView,
 * tv_sub_title, reached through inflate or directly through bind.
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

public final class ViewPaymentDellayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  private ViewPaymentDellayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentDellayBinding inflate(@NonNull LayoutInflater inflater) {
    // Both defaults are fixed here, a null parent and no attachment, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentDellayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation keeps root as the inflated layout itself; setting
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_payment_dellay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentDellayBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its id.
    int id;
    // A labelled block is used even for one view: break jumps past the return to the error path,
    // with id still holding tv_sub_title's id.
    missingId: {
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout or a ClassCastException
      // follows.
      return new ViewPaymentDellayBinding((LinearLayout) rootView, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
