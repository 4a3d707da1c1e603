/*
 * Binds a layout whose root is a LoadingView holding a DistouchLinearLayout container and an
 * EditText to final typed fields. Either inflate overload inflates
 * R.layout.view_choice_simple_payment_type and passes the root to bind, which also works on a tree
 * already inflated from that layout. bind looks up the two children and throws a
 * NullPointerException naming the first missing id. viewLoading is the root itself, so it and
 * getRoot share one object.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.DistouchLinearLayout;
import com.renrevio.resources.views.LoadingView;

public final class ViewChoiceSimplePaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final DistouchLinearLayout containerPaymentType;

  @NonNull
  public final EditText etPaymentType;

  @NonNull
  public final LoadingView viewLoading;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ViewChoiceSimplePaymentTypeBinding(@NonNull LoadingView rootView,
      @NonNull DistouchLinearLayout containerPaymentType, @NonNull EditText etPaymentType,
      @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.containerPaymentType = containerPaymentType;
    this.etPaymentType = etPaymentType;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoiceSimplePaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChoiceSimplePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LoadingView root, not parent; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_choice_simple_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChoiceSimplePaymentTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // With both views absent, container_payment_type is reported, since its id is assigned and
      // checked first.
      id = R.id.container_payment_type;
      DistouchLinearLayout containerPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentType == null) {
        break missingId;
      }

      id = R.id.et_payment_type;
      EditText etPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentType == null) {
        break missingId;
      }

      // Not looked up by id; a root that is not a LoadingView throws ClassCastException here
      // rather than the missing-id error.
      LoadingView viewLoading = (LoadingView) rootView;

      return new ViewChoiceSimplePaymentTypeBinding((LoadingView) rootView, containerPaymentType,
          etPaymentType, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
