/*
 * Resolves the five required views of the login layout and exposes them as final fields under a
 * LinearLayout root. Both inflate overloads build the layout and hand its root to bind, which
 * checks each id in turn and throws naming the first one not found.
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
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.ripple.RippleButton;

/**
 * Instances exist only through bind, so etPassword, etUserName, footer and both buttons are
 * non-null in any instance.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final RippleButton rbtnForgotPass;

  @NonNull
  public final RippleButton rbtnRegistration;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etUserName, @NonNull FooterView footer,
      @NonNull RippleButton rbtnForgotPass, @NonNull RippleButton rbtnRegistration) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.footer = footer;
    this.rbtnForgotPass = rbtnForgotPass;
    this.rbtnRegistration = rbtnRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching lets bind receive the new root itself; a true attachToParent then
   * calls addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // et_password is checked before et_user_name, so a layout lacking both reports et_password.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // R.id.footer is the same constant other bindings use; the search here covers only this
      // rootView's tree, so each layout resolves its own footer.
      id = R.id.footer;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.rbtn_forgot_pass;
      RippleButton rbtnForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (rbtnForgotPass == null) {
        break missingId;
      }

      id = R.id.rbtn_registration;
      RippleButton rbtnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (rbtnRegistration == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other class throws ClassCastException at
      // this point.
      return new FragmentLoginBinding((LinearLayout) rootView, etPassword, etUserName, footer,
          rbtnForgotPass, rbtnRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
