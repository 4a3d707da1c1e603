/*
 * Holds the LinearLayout root of the fragment_payment_web_view layout and its single
 * PaymentWebView child, found by id. inflate creates the tree and passes its root to bind. bind
 * returns the wrapper, or throws when the web view is missing, so wvPayment is never null on a
 * returned instance.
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
import com.renrevio.resources.views.PaymentWebView;

public final class FragmentPaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaymentWebView wvPayment;

  private FragmentPaymentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull PaymentWebView wvPayment) {
    this.rootView = rootView;
    this.wvPayment = wvPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not parent. When attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.wv_payment;
      PaymentWebView wvPayment = ViewBindings.findChildViewById(rootView, id);
      if (wvPayment == null) {
        break missingId;
      }

      return new FragmentPaymentWebViewBinding((LinearLayout) rootView, wvPayment);
    }
    // Reached only when wv_payment was not found; id then equals R.id.wv_payment, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
