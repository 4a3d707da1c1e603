/*
 * Binds the view_create_organization_person layout to typed fields for its country selector and
 * its eleven required inputs. The inflate overloads inflate the layout and delegate to bind, which
 * can also be used on a tree inflated elsewhere. bind exposes the root twice: as the private
 * rootView returned by getRoot, and as the public container field, and both hold the same object.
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

import com.renrevio.resources.R;
import com.renrevio.resources.views.DistouchSpinnerLayout;

public final class ViewCreateOrganizationPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DistouchSpinnerLayout containerCountryType;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etIndex;

  @NonNull
  public final EditText etInn;

  @NonNull
  public final EditText etLegalAddress;

  @NonNull
  public final EditText etOrgName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostAddress;

  /**
   * Private; bind is the only caller, and it passes the root view as both rootView and container.
   */
  private ViewCreateOrganizationPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull DistouchSpinnerLayout containerCountryType, @NonNull EditText etContactPerson,
      @NonNull EditText etCountry, @NonNull EditText etEmail, @NonNull EditText etFax,
      @NonNull EditText etIndex, @NonNull EditText etInn, @NonNull EditText etLegalAddress,
      @NonNull EditText etOrgName, @NonNull EditText etPhone, @NonNull EditText etPostAddress) {
    this.rootView = rootView;
    this.container = container;
    this.containerCountryType = containerCountryType;
    this.etContactPerson = etContactPerson;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFax = etFax;
    this.etIndex = etIndex;
    this.etInn = etInn;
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
  public static ViewCreateOrganizationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateOrganizationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so it returns the new root for bind. Attaching
    // happens separately when it is requested.
    View root = inflater.inflate(R.layout.view_create_organization_person, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateOrganizationPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException even when children are also missing.
      LinearLayout container = (LinearLayout) rootView;

      // container_country_type is checked first, so if it and any later id are both absent, only
      // container_country_type appears in the message.
      id = R.id.container_country_type;
      DistouchSpinnerLayout containerCountryType = ViewBindings.findChildViewById(rootView, id);
      if (containerCountryType == null) {
        break missingId;
      }

      id = R.id.et_contact_person;
      EditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.et_country;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fax;
      EditText etFax = ViewBindings.findChildViewById(rootView, id);
      if (etFax == null) {
        break missingId;
      }

      id = R.id.et_index;
      EditText etIndex = ViewBindings.findChildViewById(rootView, id);
      if (etIndex == null) {
        break missingId;
      }

      id = R.id.et_inn;
      EditText etInn = ViewBindings.findChildViewById(rootView, id);
      if (etInn == null) {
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

      // The cast repeats the one applied to container, so rootView and container refer to the same
      // view.
      return new ViewCreateOrganizationPersonBinding((LinearLayout) rootView, container,
          containerCountryType, etContactPerson, etCountry, etEmail, etFax, etIndex, etInn,
          etLegalAddress, etOrgName, etPhone, etPostAddress);
    }
    // Resolves the stored id to its resource name, so the exception text names the missing view
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
