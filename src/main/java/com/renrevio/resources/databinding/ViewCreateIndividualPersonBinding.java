/*
 * Holds typed references to the views of the view_create_individual_person layout, so callers
 * reach each form field without repeating id lookups. A caller can inflate the layout through
 * either inflate overload, or pass an already inflated tree to bind. Both routes end in bind,
 * which finds every required child and passes them to the private constructor in one call. Every
 * field is final, so an instance never changes after bind returns, and getRoot returns the
 * LinearLayout the tree was bound from.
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

public final class ViewCreateIndividualPersonBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DistouchSpinnerLayout containerBirthday;

  @NonNull
  public final DistouchSpinnerLayout containerCountryType;

  @NonNull
  public final DistouchSpinnerLayout containerPassportDate;

  @NonNull
  public final LinearLayout containerResidentPassport;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etIddocument;

  @NonNull
  public final EditText etIndex;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etPassDate;

  @NonNull
  public final EditText etPassNum;

  @NonNull
  public final EditText etPassOrg;

  @NonNull
  public final EditText etPassSeries;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostAddress;

  /**
   * Private, so every instance comes from bind, which reaches this call only after all eighteen
   * child lookups returned a view.
   */
  private ViewCreateIndividualPersonBinding(@NonNull LinearLayout rootView,
      @NonNull DistouchSpinnerLayout containerBirthday,
      @NonNull DistouchSpinnerLayout containerCountryType,
      @NonNull DistouchSpinnerLayout containerPassportDate,
      @NonNull LinearLayout containerResidentPassport, @NonNull EditText etBirthday,
      @NonNull EditText etCountry, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etIddocument, @NonNull EditText etIndex, @NonNull EditText etLastName,
      @NonNull EditText etMiddleName, @NonNull EditText etPassDate, @NonNull EditText etPassNum,
      @NonNull EditText etPassOrg, @NonNull EditText etPassSeries, @NonNull EditText etPhone,
      @NonNull EditText etPostAddress) {
    this.rootView = rootView;
    this.containerBirthday = containerBirthday;
    this.containerCountryType = containerCountryType;
    this.containerPassportDate = containerPassportDate;
    this.containerResidentPassport = containerResidentPassport;
    this.etBirthday = etBirthday;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etIddocument = etIddocument;
    this.etIndex = etIndex;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etPassDate = etPassDate;
    this.etPassNum = etPassNum;
    this.etPassOrg = etPassOrg;
    this.etPassSeries = etPassSeries;
    this.etPhone = etPhone;
    this.etPostAddress = etPostAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateIndividualPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateIndividualPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it. Attaching is forced
    // off because inflate with attachToRoot true returns parent rather than the new root, and bind
    // must receive the inflated root itself.
    View root = inflater.inflate(R.layout.view_create_individual_person, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateIndividualPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks only decides which view is reported. For example, if both
      // et_email and et_phone are absent, et_email is checked first, so the message names it.
      id = R.id.container_birthday;
      DistouchSpinnerLayout containerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (containerBirthday == null) {
        break missingId;
      }

      id = R.id.container_country_type;
      DistouchSpinnerLayout containerCountryType = ViewBindings.findChildViewById(rootView, id);
      if (containerCountryType == null) {
        break missingId;
      }

      id = R.id.container_passport_date;
      DistouchSpinnerLayout containerPassportDate = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportDate == null) {
        break missingId;
      }

      id = R.id.container_resident_passport;
      // The result is typed by the assignment, so a view of a different class under
      // container_resident_passport fails here with a ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout containerResidentPassport = ViewBindings.findChildViewById(rootView, id);
      if (containerResidentPassport == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      EditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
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

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_iddocument;
      EditText etIddocument = ViewBindings.findChildViewById(rootView, id);
      if (etIddocument == null) {
        break missingId;
      }

      id = R.id.et_index;
      EditText etIndex = ViewBindings.findChildViewById(rootView, id);
      if (etIndex == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.et_pass_date;
      EditText etPassDate = ViewBindings.findChildViewById(rootView, id);
      if (etPassDate == null) {
        break missingId;
      }

      id = R.id.et_pass_num;
      EditText etPassNum = ViewBindings.findChildViewById(rootView, id);
      if (etPassNum == null) {
        break missingId;
      }

      id = R.id.et_pass_org;
      EditText etPassOrg = ViewBindings.findChildViewById(rootView, id);
      if (etPassOrg == null) {
        break missingId;
      }

      id = R.id.et_pass_series;
      EditText etPassSeries = ViewBindings.findChildViewById(rootView, id);
      if (etPassSeries == null) {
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

      // Reached only when no lookup broke out of the block. The cast requires the layout's root
      // element to be a LinearLayout, and any other root fails here with a ClassCastException.
      return new ViewCreateIndividualPersonBinding((LinearLayout) rootView, containerBirthday,
          containerCountryType, containerPassportDate, containerResidentPassport, etBirthday,
          etCountry, etEmail, etFirstName, etIddocument, etIndex, etLastName, etMiddleName,
          etPassDate, etPassNum, etPassOrg, etPassSeries, etPhone, etPostAddress);
    }
    // getResourceName turns the numeric id into its qualified resource name, ending in
    // id/container_birthday for the first check for example, so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once, so the @NonNull fields are never left holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
