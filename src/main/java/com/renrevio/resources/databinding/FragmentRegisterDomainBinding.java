/*
 * Maps the fragment_register_domain layout, rooted in a ScrollView, to typed fields for seven
 * children. They are a RippleButton checkbox container with its image, a DistouchLinearLayout for
 * domains, a domain title input, a footer, a ChoiceAdminView and a ChoiceSimplePaymentTypeView.
 * inflate builds the tree and passes its root to bind. bind resolves the ids in order and returns
 * an instance only when every view exists; otherwise it throws at the first one missing.
 * container_checkbox and iv_check_box_view are also required by the fragment_payment_receipt
 * binding, so each layout must define them.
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
import com.renrevio.resources.views.ChoiceSimplePaymentTypeView;
import com.renrevio.resources.views.DistouchLinearLayout;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.persons_views.ChoiceAdminView;
import com.renrevio.resources.views.ripple.RippleButton;

public final class FragmentRegisterDomainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RippleButton containerCheckbox;

  /**
   * The view under container_domains must be a DistouchLinearLayout or a subclass, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DistouchLinearLayout containerDomains;

  @NonNull
  public final EditText etDomainsTitle;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final ImageView ivCheckBoxView;

  @NonNull
  public final ChoiceAdminView viewChoiceAdmin;

  @NonNull
  public final ChoiceSimplePaymentTypeView viewPaymentType;

  private FragmentRegisterDomainBinding(@NonNull ScrollView rootView,
      @NonNull RippleButton containerCheckbox, @NonNull DistouchLinearLayout containerDomains,
      @NonNull EditText etDomainsTitle, @NonNull FooterView footer, @NonNull ImageView ivCheckBoxView,
      @NonNull ChoiceAdminView viewChoiceAdmin,
      @NonNull ChoiceSimplePaymentTypeView viewPaymentType) {
    this.rootView = rootView;
    this.containerCheckbox = containerCheckbox;
    this.containerDomains = containerDomains;
    this.etDomainsTitle = etDomainsTitle;
    this.footer = footer;
    this.ivCheckBoxView = ivCheckBoxView;
    this.viewChoiceAdmin = viewChoiceAdmin;
    this.viewPaymentType = viewPaymentType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the ScrollView root comes back for bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_register_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterDomainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The order here only fixes which id is reported first; no field is set until the
      // constructor call below.
      id = R.id.container_checkbox;
      RippleButton containerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckbox == null) {
        break missingId;
      }

      id = R.id.container_domains;
      DistouchLinearLayout containerDomains = ViewBindings.findChildViewById(rootView, id);
      if (containerDomains == null) {
        break missingId;
      }

      id = R.id.et_domains_title;
      EditText etDomainsTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDomainsTitle == null) {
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

      id = R.id.view_choice_admin;
      ChoiceAdminView viewChoiceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (viewChoiceAdmin == null) {
        break missingId;
      }

      id = R.id.view_payment_type;
      ChoiceSimplePaymentTypeView viewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; all seven are non-null here because
      // each lookup above was checked.
      return new FragmentRegisterDomainBinding((ScrollView) rootView, containerCheckbox,
          containerDomains, etDomainsTitle, footer, ivCheckBoxView, viewChoiceAdmin, viewPaymentType);
    }
    // Example: with container_checkbox found and container_domains missing, id holds
    // R.id.container_domains and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
