/*
 * Binds the view_change_user_organization layout, a ScrollView holding a save button, an
 * Inputlayout and twelve EditText fields, to typed public fields. Instances come only from bind,
 * either directly or through the inflate overloads, which inflate the layout and pass its root to
 * bind. bind looks the fourteen children up one by one in a fixed order and stops at the first
 * that is missing, so a binding either holds all of them or is not created at all.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.views.ripple.RippleButton;

public final class ViewChangeUserOrganizationBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; attaching the form means adding this view, which
   * carries every field below with it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RippleButton btnSave;

  /**
   * The Inputlayout found at container_kpp; it is found by its own id, separately from etKpp, so
   * either can be missing independently.
   */
  @NonNull
  public final Inputlayout containerKpp;

  @NonNull
  public final EditText etAccountingEmail;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBik;

  @NonNull
  public final EditText etCheckingReceipt;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etCorrespondentReceipt;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInn;

  @NonNull
  public final EditText etKpp;

  @NonNull
  public final EditText etLegalAddress;

  @NonNull
  public final EditText etOrgName;

  @NonNull
  public final EditText etPostAddress;

  /**
   * Private, called only by bind once all fourteen lookups have returned non-null views.
   */
  private ViewChangeUserOrganizationBinding(@NonNull ScrollView rootView,
      @NonNull RippleButton btnSave, @NonNull Inputlayout containerKpp,
      @NonNull EditText etAccountingEmail, @NonNull EditText etBankName, @NonNull EditText etBik,
      @NonNull EditText etCheckingReceipt, @NonNull EditText etContactPerson,
      @NonNull EditText etCorrespondentReceipt, @NonNull EditText etEmail, @NonNull EditText etInn,
      @NonNull EditText etKpp, @NonNull EditText etLegalAddress, @NonNull EditText etOrgName,
      @NonNull EditText etPostAddress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.containerKpp = containerKpp;
    this.etAccountingEmail = etAccountingEmail;
    this.etBankName = etBankName;
    this.etBik = etBik;
    this.etCheckingReceipt = etCheckingReceipt;
    this.etContactPerson = etContactPerson;
    this.etCorrespondentReceipt = etCorrespondentReceipt;
    this.etEmail = etEmail;
    this.etInn = etInn;
    this.etKpp = etKpp;
    this.etLegalAddress = etLegalAddress;
    this.etOrgName = etOrgName;
    this.etPostAddress = etPostAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the ScrollView root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ViewChangeUserOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeUserOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root, which bind casts;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.view_change_user_organization, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeUserOrganizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order written below, and a break from any check skips the return, so
    // id names the first missing view: if btn_save and container_kpp resolve but
    // et_accounting_email does not, id is R.id.et_accounting_email and no later lookup runs.
    missingId: {
      id = R.id.btn_save;
      RippleButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container_kpp;
      Inputlayout containerKpp = ViewBindings.findChildViewById(rootView, id);
      if (containerKpp == null) {
        break missingId;
      }

      id = R.id.et_accounting_email;
      EditText etAccountingEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAccountingEmail == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bik;
      EditText etBik = ViewBindings.findChildViewById(rootView, id);
      if (etBik == null) {
        break missingId;
      }

      id = R.id.et_checking_receipt;
      EditText etCheckingReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etCheckingReceipt == null) {
        break missingId;
      }

      id = R.id.et_contact_person;
      EditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.et_correspondent_receipt;
      EditText etCorrespondentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etCorrespondentReceipt == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_inn;
      EditText etInn = ViewBindings.findChildViewById(rootView, id);
      if (etInn == null) {
        break missingId;
      }

      id = R.id.et_kpp;
      EditText etKpp = ViewBindings.findChildViewById(rootView, id);
      if (etKpp == null) {
        break missingId;
      }

      id = R.id.et_legal_address;
      EditText etLegalAddress = ViewBindings.findChildViewById(rootView, id);
      if (etLegalAddress == null) {
        break missingId;
      }

      id = R.id.et_org_name;
      EditText etOrgName = ViewBindings.findChildViewById(rootView, id);
      if (etOrgName == null) {
        break missingId;
      }

      id = R.id.et_post_address;
      EditText etPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPostAddress == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ScrollView, even after all fourteen
      // lookups succeed.
      return new ViewChangeUserOrganizationBinding((ScrollView) rootView, btnSave, containerKpp,
          etAccountingEmail, etBankName, etBik, etCheckingReceipt, etContactPerson,
          etCorrespondentReceipt, etEmail, etInn, etKpp, etLegalAddress, etOrgName, etPostAddress);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name
    // for the message, and itself throws Resources.NotFoundException if rootView's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
