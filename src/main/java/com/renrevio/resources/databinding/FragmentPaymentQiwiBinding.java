/*
 * Wraps the fragment_payment_qiwi layout, whose only bound view is its LinearLayout root: inflate
 * builds the tree and bind wraps the root with no child lookups.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrevio.resources.R;

public final class FragmentPaymentQiwiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPaymentQiwiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentQiwiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentQiwiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching
    // follows only when asked.
    View root = inflater.inflate(R.layout.fragment_payment_qiwi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentQiwiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup comes first, so a root that is not a LinearLayout fails at once with
    // ClassCastException.
    return new FragmentPaymentQiwiBinding((LinearLayout) rootView);
  }
}
