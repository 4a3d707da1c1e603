/*
 * Binds a layout whose root is itself a LoadingView to final typed fields: two TextViews, two
 * ImageViews, two LinearLayout containers and two RippleButton containers. Either inflate overload
 * inflates R.layout.view_choice_invoice_payment_type and passes the root to bind, which can also
 * be called on an existing tree from that layout. bind looks up the eight children in a fixed
 * order and throws a NullPointerException that names the first id not found. The remaining field,
 * viewLoading, is not looked up: it is the root cast to LoadingView, so it and getRoot return the
 * same object.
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
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.ripple.RippleButton;

public final class ViewChoiceInvoicePaymentTypeBinding implements ViewBinding {
  /**
   * The same object as viewLoading; both come from casting the bound root.
   */
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final TextView cardBindingTermsText;

  @NonNull
  public final LinearLayout containerCardBinding;

  @NonNull
  public final RippleButton containerCheckbox;

  @NonNull
  public final RippleButton containerChoicePaymentType;

  @NonNull
  public final LinearLayout containerFeeSimple;

  @NonNull
  public final ImageView ivCheckBoxView;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvTitle;

  /**
   * Never found by id, so a layout whose root is not a LoadingView fails with ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public final LoadingView viewLoading;

  /**
   * Called only from bind, once all eight lookups have succeeded.
   */
  private ViewChoiceInvoicePaymentTypeBinding(@NonNull LoadingView rootView,
      @NonNull TextView cardBindingTermsText, @NonNull LinearLayout containerCardBinding,
      @NonNull RippleButton containerCheckbox,
      @NonNull RippleButton containerChoicePaymentType,
      @NonNull LinearLayout containerFeeSimple, @NonNull ImageView ivCheckBoxView,
      @NonNull ImageView ivIco, @NonNull TextView tvTitle, @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.cardBindingTermsText = cardBindingTermsText;
    this.containerCardBinding = containerCardBinding;
    this.containerCheckbox = containerCheckbox;
    this.containerChoicePaymentType = containerChoicePaymentType;
    this.containerFeeSimple = containerFeeSimple;
    this.ivCheckBoxView = ivCheckBoxView;
    this.ivIco = ivIco;
    this.tvTitle = tvTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoiceInvoicePaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChoiceInvoicePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LoadingView root instead of parent; parent, when given,
    // only shapes layout params until the addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.view_choice_invoice_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChoiceInvoicePaymentTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // id is written before each lookup so a break leaves the failing id for the message; if
      // card_binding_terms_text is present but container_card_binding and tv_title are both
      // absent, container_card_binding is reported because it is checked first.
      id = R.id.card_binding_terms_text;
      TextView cardBindingTermsText = ViewBindings.findChildViewById(rootView, id);
      if (cardBindingTermsText == null) {
        break missingId;
      }

      id = R.id.container_card_binding;
      LinearLayout containerCardBinding = ViewBindings.findChildViewById(rootView, id);
      if (containerCardBinding == null) {
        break missingId;
      }

      id = R.id.container_checkbox;
      RippleButton containerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckbox == null) {
        break missingId;
      }

      id = R.id.container_choice_payment_type;
      RippleButton containerChoicePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (containerChoicePaymentType == null) {
        break missingId;
      }

      id = R.id.container_fee_simple;
      LinearLayout containerFeeSimple = ViewBindings.findChildViewById(rootView, id);
      if (containerFeeSimple == null) {
        break missingId;
      }

      id = R.id.iv_check_box_view;
      ImageView ivCheckBoxView = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxView == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root doubles as viewLoading instead of being searched for as a child, so this step
      // cannot break out of the block.
      LoadingView viewLoading = (LoadingView) rootView;

      return new ViewChoiceInvoicePaymentTypeBinding((LoadingView) rootView, cardBindingTermsText,
          containerCardBinding, containerCheckbox, containerChoicePaymentType, containerFeeSimple,
          ivCheckBoxView, ivIco, tvTitle, viewLoading);
    }
    // The resource name, not the raw int, goes into the message so the absent view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
