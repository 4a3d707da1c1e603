/*
 * Binds the fragment_payment_settings layout, rooted in a NestedScrollView, to typed fields for
 * six child views: a FooterView, ChoiceInvoicePaymentTypeView, DellayPaymentView,
 * DomainsPaymentView, PaymentFeeView and TotalPaymentView. Either inflate overload produces the
 * view tree and delegates to bind. bind resolves each child by id in declaration order. It returns
 * a fully populated instance or throws, naming the first id it could not find. All fields are
 * final, so an instance never changes after construction.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.payment.ChoiceInvoicePaymentTypeView;
import com.renrevio.resources.views.payment.DellayPaymentView;
import com.renrevio.resources.views.payment.DomainsPaymentView;
import com.renrevio.resources.views.payment.PaymentFeeView;
import com.renrevio.resources.views.payment.TotalPaymentView;

public final class FragmentPaymentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final ChoiceInvoicePaymentTypeView viewChoiceInvoiceType;

  @NonNull
  public final DellayPaymentView viewDellayPayment;

  @NonNull
  public final DomainsPaymentView viewDomainRegistration;

  @NonNull
  public final PaymentFeeView viewPaymentFee;

  @NonNull
  public final TotalPaymentView viewTotal;

  private FragmentPaymentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull FooterView footer, @NonNull ChoiceInvoicePaymentTypeView viewChoiceInvoiceType,
      @NonNull DellayPaymentView viewDellayPayment,
      @NonNull DomainsPaymentView viewDomainRegistration, @NonNull PaymentFeeView viewPaymentFee,
      @NonNull TotalPaymentView viewTotal) {
    this.rootView = rootView;
    this.footer = footer;
    this.viewChoiceInvoiceType = viewChoiceInvoiceType;
    this.viewDellayPayment = viewDellayPayment;
    this.viewDomainRegistration = viewDomainRegistration;
    this.viewPaymentFee = viewPaymentFee;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the NestedScrollView itself, not parent. A given
    // parent only sets layout parameters until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_payment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both footer
      // and view_total absent, only footer is named.
      id = R.id.footer;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.view_choice_invoice_type;
      ChoiceInvoicePaymentTypeView viewChoiceInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (viewChoiceInvoiceType == null) {
        break missingId;
      }

      id = R.id.view_dellay_payment;
      DellayPaymentView viewDellayPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewDellayPayment == null) {
        break missingId;
      }

      id = R.id.view_domain_registration;
      DomainsPaymentView viewDomainRegistration = ViewBindings.findChildViewById(rootView, id);
      if (viewDomainRegistration == null) {
        break missingId;
      }

      id = R.id.view_payment_fee;
      PaymentFeeView viewPaymentFee = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentFee == null) {
        break missingId;
      }

      id = R.id.view_total;
      TotalPaymentView viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root of another type that still holds
      // every id throws ClassCastException here instead of the missing-view error.
      return new FragmentPaymentSettingsBinding((NestedScrollView) rootView, footer,
          viewChoiceInvoiceType, viewDellayPayment, viewDomainRegistration, viewPaymentFee,
          viewTotal);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
