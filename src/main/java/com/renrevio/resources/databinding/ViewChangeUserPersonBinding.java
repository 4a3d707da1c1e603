/*
 * Binds a form layout to typed, final references so callers avoid repeated view lookups: one
 * ScrollView root, nine EditText fields, two DistouchSpinnerLayout containers and one
 * RippleButton. Callers use either inflate overload, which inflates
 * R.layout.view_change_user_person and hands the result to bind. They can also call bind directly
 * on a view tree already built from that layout. bind looks up the twelve child views by id in a
 * fixed order and throws a NullPointerException naming the first absent id. A returned object has
 * only final fields and getRoot, so it holds references and changes no view state itself.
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

import com.renrevio.resources.R;
import com.renrevio.resources.views.DistouchSpinnerLayout;
import com.renrevio.resources.views.ripple.RippleButton;

public final class ViewChangeUserPersonBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and the cast in bind means it is always a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RippleButton btnSave;

  @NonNull
  public final DistouchSpinnerLayout containerBirthday;

  @NonNull
  public final DistouchSpinnerLayout containerPassportDate;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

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

  /**
   * Private, so instances come only from bind, which passes every view after confirming none is
   * null; all fields are final and never reassigned.
   */
  private ViewChangeUserPersonBinding(@NonNull ScrollView rootView, @NonNull RippleButton btnSave,
      @NonNull DistouchSpinnerLayout containerBirthday,
      @NonNull DistouchSpinnerLayout containerPassportDate, @NonNull EditText etBirthday,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etMiddleName, @NonNull EditText etPassDate, @NonNull EditText etPassNum,
      @NonNull EditText etPassOrg, @NonNull EditText etPassSeries) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.containerBirthday = containerBirthday;
    this.containerPassportDate = containerPassportDate;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etPassDate = etPassDate;
    this.etPassNum = etPassNum;
    this.etPassOrg = etPassOrg;
    this.etPassSeries = etPassSeries;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, so callers can place it in a view hierarchy.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static ViewChangeUserPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeUserPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; parent is still passed so the inflater can build fitting layout params for it.
    View root = inflater.inflate(R.layout.view_change_user_person, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; the view
    // is added before bind runs, so if bind then throws, the view remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only those from inflate; rootView must itself
   * be a ScrollView or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ViewChangeUserPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the failing id; lookups run
      // in this fixed order, so if both btn_save and et_email are absent only btn_save is
      // reported.
      id = R.id.btn_save;
      RippleButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container_birthday;
      DistouchSpinnerLayout containerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (containerBirthday == null) {
        break missingId;
      }

      id = R.id.container_passport_date;
      DistouchSpinnerLayout containerPassportDate = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportDate == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      EditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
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

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new ViewChangeUserPersonBinding((ScrollView) rootView, btnSave, containerBirthday,
          containerPassportDate, etBirthday, etEmail, etFirstName, etLastName, etMiddleName,
          etPassDate, etPassNum, etPassOrg, etPassSeries);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
