/*
 * Binds the bank-account payment layout, exposing eight required views under a ScrollView root:
 * two RippleButtons, two ImageViews, a payer choice view, a loading view, a total view and the
 * footer. inflate builds the layout and calls bind, which resolves each id in the order written
 * and builds the instance only after all eight are found. If any is absent, bind throws with the
 * resource name of the first missing id.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.payers_views.ChoicePayerView;
import com.renrevio.resources.views.payment.TotalPaymentView;
import com.renrevio.resources.views.ripple.RippleButton;

public final class FragmentPaymentBankAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RippleButton containerSendCopy;

  @NonNull
  public final RippleButton containerSendOrigin;

  @NonNull
  public final FooterView footer;

  /**
   * ivCheckBoxSendCopyToMail and ivCheckSendOriginToMail are plain ImageViews, and this class
   * gives them no link to containerSendCopy or containerSendOrigin.
   */
  @NonNull
  public final ImageView ivCheckBoxSendCopyToMail;

  @NonNull
  public final ImageView ivCheckSendOriginToMail;

  @NonNull
  public final ChoicePayerView viewChoicePayer;

  @NonNull
  public final LoadingView viewLoading;

  @NonNull
  public final TotalPaymentView viewTotal;

  /**
   * Stores already-checked references; adding a view needs a parameter here, a field, and a lookup
   * in bind.
   */
  private FragmentPaymentBankAccountBinding(@NonNull ScrollView rootView,
      @NonNull RippleButton containerSendCopy, @NonNull RippleButton containerSendOrigin,
      @NonNull FooterView footer, @NonNull ImageView ivCheckBoxSendCopyToMail,
      @NonNull ImageView ivCheckSendOriginToMail, @NonNull ChoicePayerView viewChoicePayer,
      @NonNull LoadingView viewLoading, @NonNull TotalPaymentView viewTotal) {
    this.rootView = rootView;
    this.containerSendCopy = containerSendCopy;
    this.containerSendOrigin = containerSendOrigin;
    this.footer = footer;
    this.ivCheckBoxSendCopyToMail = ivCheckBoxSendCopyToMail;
    this.ivCheckSendOriginToMail = ivCheckSendOriginToMail;
    this.viewChoicePayer = viewChoicePayer;
    this.viewLoading = viewLoading;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, because bind must get the layout's own root rather than the parent
   * that an attaching inflate would return; a true attachToParent then adds the root via addView
   * and needs a non-null parent.
   */
  @NonNull
  public static FragmentPaymentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBankAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written: with both container_send_copy and view_total absent, the
      // message names container_send_copy.
      id = R.id.container_send_copy;
      RippleButton containerSendCopy = ViewBindings.findChildViewById(rootView, id);
      if (containerSendCopy == null) {
        break missingId;
      }

      id = R.id.container_send_origin;
      RippleButton containerSendOrigin = ViewBindings.findChildViewById(rootView, id);
      if (containerSendOrigin == null) {
        break missingId;
      }

      // The footer is found by the shared R.id.footer constant, searched only inside this
      // rootView.
      id = R.id.footer;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_check_box_send_copy_to_mail;
      ImageView ivCheckBoxSendCopyToMail = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxSendCopyToMail == null) {
        break missingId;
      }

      id = R.id.iv_check_send_origin_to_mail;
      ImageView ivCheckSendOriginToMail = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSendOriginToMail == null) {
        break missingId;
      }

      id = R.id.view_choice_payer;
      ChoicePayerView viewChoicePayer = ViewBindings.findChildViewById(rootView, id);
      if (viewChoicePayer == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_total;
      TotalPaymentView viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the layout's root is another class.
      return new FragmentPaymentBankAccountBinding((ScrollView) rootView, containerSendCopy,
          containerSendOrigin, footer, ivCheckBoxSendCopyToMail, ivCheckSendOriginToMail,
          viewChoicePayer, viewLoading, viewTotal);
    }
    // After a break, id is the first failing lookup, rendered by getResourceName as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
