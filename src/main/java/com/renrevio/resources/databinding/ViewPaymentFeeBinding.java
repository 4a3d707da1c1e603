/*
 * Wraps the view_payment_fee layout in a binding whose root is a LinearLayout. Its five required
 * children are two LinearLayout containers, a RippleButton, an AutoHideCursorEditText and a
 * TextView. inflate builds the tree and delegates to bind, which confirms every child exists under
 * the root before the private constructor stores the references. containerRoot is found by lookup
 * under the root, not taken from the root itself as in the radio-button binding.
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
import com.renrevio.resources.views.AutoHideCursorEditText;
import com.renrevio.resources.views.ripple.RippleButton;

public final class ViewPaymentFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerFeeCustom;

  @NonNull
  public final LinearLayout containerFeeSimple;

  @NonNull
  public final RippleButton containerRoot;

  @NonNull
  public final AutoHideCursorEditText etCustomSumm;

  @NonNull
  public final TextView tvSubTitle;

  private ViewPaymentFeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerFeeCustom, @NonNull LinearLayout containerFeeSimple,
      @NonNull RippleButton containerRoot, @NonNull AutoHideCursorEditText etCustomSumm,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.containerFeeCustom = containerFeeCustom;
    this.containerFeeSimple = containerFeeSimple;
    this.containerRoot = containerRoot;
    this.etCustomSumm = etCustomSumm;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's own root; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentFeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The check order is container_fee_custom, container_fee_simple, container_root,
    // et_custom_summ, then tv_sub_title. If only et_custom_summ and tv_sub_title are absent, the
    // exception names et_custom_summ.
    missingId: {
      id = R.id.container_fee_custom;
      LinearLayout containerFeeCustom = ViewBindings.findChildViewById(rootView, id);
      if (containerFeeCustom == null) {
        break missingId;
      }

      id = R.id.container_fee_simple;
      LinearLayout containerFeeSimple = ViewBindings.findChildViewById(rootView, id);
      if (containerFeeSimple == null) {
        break missingId;
      }

      id = R.id.container_root;
      // The assignment casts the found view to RippleButton, so a view with this id but another
      // type throws ClassCastException instead of being reported as missing.
      RippleButton containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.et_custom_summ;
      AutoHideCursorEditText etCustomSumm = ViewBindings.findChildViewById(rootView, id);
      if (etCustomSumm == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ViewPaymentFeeBinding((LinearLayout) rootView, containerFeeCustom,
          containerFeeSimple, containerRoot, etCustomSumm, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
