/*
 * Binds the dialog_confirm_email_code layout, a LinearLayout root with one EditText. inflate
 * creates the views, and bind returns a binding holding the root and that field.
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

public final class DialogConfirmEmailCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCode;

  private DialogConfirmEmailCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCode) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmEmailCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view; if it is missing, the break leads to the code that throws
      // with this id's resource name.
      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout root is a
      // different type.
      return new DialogConfirmEmailCodeBinding((LinearLayout) rootView, etInputCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
