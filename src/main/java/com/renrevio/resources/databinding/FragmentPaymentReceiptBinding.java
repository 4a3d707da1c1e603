/*
 * Gives typed access to seven named views of the fragment_payment_receipt layout, whose root is a
 * ScrollView: a RippleButton checkbox container with its image, two text inputs, a footer, a
 * loading view and a payment total view. Callers either inflate through one of the two overloads
 * or pass an existing root to bind. bind looks the views up in a fixed order. It returns an
 * instance holding all of them, or throws at the first one absent, so no field of a built instance
 * is null.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.payment.TotalPaymentView;
import com.renrevio.resources.views.ripple.RippleButton;

public final class FragmentPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RippleButton containerCheckbox;

  @NonNull
  public final EditText etUserAddress;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final ImageView ivCheckBoxView;

  @NonNull
  public final LoadingView viewLoading;

  @NonNull
  public final TotalPaymentView viewTotal;

  private FragmentPaymentReceiptBinding(@NonNull ScrollView rootView,
      @NonNull RippleButton containerCheckbox, @NonNull EditText etUserAddress,
      @NonNull EditText etUserName, @NonNull FooterView footer, @NonNull ImageView ivCheckBoxView,
      @NonNull LoadingView viewLoading, @NonNull TotalPaymentView viewTotal) {
    this.rootView = rootView;
    this.containerCheckbox = containerCheckbox;
    this.etUserAddress = etUserAddress;
    this.etUserName = etUserName;
    this.footer = footer;
    this.ivCheckBoxView = ivCheckBoxView;
    this.viewLoading = viewLoading;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the ScrollView root that bind casts; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView by id. The ScrollView cast happens only after
   * all seven are found, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static FragmentPaymentReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.container_checkbox;
      RippleButton containerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckbox == null) {
        break missingId;
      }

      id = R.id.et_user_address;
      EditText etUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (etUserAddress == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_check_box_view;
      ImageView ivCheckBoxView = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxView == null) {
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

      // Arguments must follow the constructor's parameter order. Both text inputs are EditText, so
      // swapping etUserAddress and etUserName would still compile but bind the wrong fields.
      return new FragmentPaymentReceiptBinding((ScrollView) rootView, containerCheckbox,
          etUserAddress, etUserName, footer, ivCheckBoxView, viewLoading, viewTotal);
    }
    // Example: if container_checkbox and et_user_address are found but et_user_name is not, id
    // still holds R.id.et_user_name, and the message gives its full package:id/et_user_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
