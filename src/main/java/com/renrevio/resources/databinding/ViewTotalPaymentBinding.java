/*
 * Binding for the view_total_payment layout: inflate builds the layout and passes its root to
 * bind, which finds the two child TextViews by ID and wraps them together with the root
 * LinearLayout. bind either returns a binding with every field filled or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ViewTotalPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSumToPay;

  private ViewTotalPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSumToPay) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvSumToPay = tvSumToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params can be generated from it, but attaching is left
    // to the next step. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_total_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup break out while id still holds the ID that was
    // missing. For example, if tv_sub_title is found but tv_sum_to_pay is not, id equals
    // R.id.tv_sum_to_pay when the exception message is built.
    missingId: {
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sum_to_pay;
      TextView tvSumToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSumToPay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here instead of the missing-ID exception.
      return new ViewTotalPaymentBinding((LinearLayout) rootView, tvSubTitle, tvSumToPay);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
