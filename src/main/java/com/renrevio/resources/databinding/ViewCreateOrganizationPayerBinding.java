/*
 * Gives typed access to the views of the view_create_organization_payer layout. The inflate
 * overloads build the tree and hand it to bind; bind also accepts an existing tree. bind looks up
 * ten required children and builds an immutable holder whose getRoot returns the bound
 * LinearLayout.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.views.DistouchSpinnerLayout;

public final class ViewCreateOrganizationPayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DistouchSpinnerLayout containerCountryType;

  /**
   * Unlike the other fields, this one is typed as the library's Inputlayout, so the view under
   * container_kpp must be that class or a subclass.
   */
  @NonNull
  public final Inputlayout containerKpp;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etInn;

  @NonNull
  public final EditText etKpp;

  @NonNull
  public final EditText etLegalAddress;

  @NonNull
  public final EditText etOrgName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostAddress;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ViewCreateOrganizationPayerBinding(@NonNull LinearLayout rootView,
      @NonNull DistouchSpinnerLayout containerCountryType, @NonNull Inputlayout containerKpp,
      @NonNull EditText etCountry, @NonNull EditText etFax, @NonNull EditText etInn,
      @NonNull EditText etKpp, @NonNull EditText etLegalAddress, @NonNull EditText etOrgName,
      @NonNull EditText etPhone, @NonNull EditText etPostAddress) {
    this.rootView = rootView;
    this.containerCountryType = containerCountryType;
    this.containerKpp = containerKpp;
    this.etCountry = etCountry;
    this.etFax = etFax;
    this.etInn = etInn;
    this.etKpp = etKpp;
    this.etLegalAddress = etLegalAddress;
    this.etOrgName = etOrgName;
    this.etPhone = etPhone;
    this.etPostAddress = etPostAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateOrganizationPayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateOrganizationPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than parent.
    // Adding the view manually afterwards keeps bind working on the correct view.
    View root = inflater.inflate(R.layout.view_create_organization_payer, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateOrganizationPayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_country_type;
      DistouchSpinnerLayout containerCountryType = ViewBindings.findChildViewById(rootView, id);
      if (containerCountryType == null) {
        break missingId;
      }

      id = R.id.container_kpp;
      // The generic lookup is cast at this assignment, so a view under container_kpp that is not
      // an Inputlayout throws a ClassCastException here.
      Inputlayout containerKpp = ViewBindings.findChildViewById(rootView, id);
      if (containerKpp == null) {
        break missingId;
      }

      id = R.id.et_country;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_fax;
      EditText etFax = ViewBindings.findChildViewById(rootView, id);
      if (etFax == null) {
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_post_address;
      EditText etPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPostAddress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a LinearLayout, or this cast
      // throws.
      return new ViewCreateOrganizationPayerBinding((LinearLayout) rootView, containerCountryType,
          containerKpp, etCountry, etFax, etInn, etKpp, etLegalAddress, etOrgName, etPhone,
          etPostAddress);
    }
    // Converts the numeric id into its resource name, so the message identifies the layout entry,
    // for example one ending in id/et_inn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
