/*
 * Binds a layout to final typed fields: a LinearLayout root holding a spinner container, a title
 * EditText, a CreatePayerView and a PayerInfoView. Each inflate overload inflates
 * R.layout.view_choice_payer and passes the root to bind, and bind also accepts a tree already
 * inflated from that layout. bind fetches the four children in order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field.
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
import com.renrevio.resources.views.payers_views.CreatePayerView;
import com.renrevio.resources.views.payers_views.PayerInfoView;

public final class ViewChoicePayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DistouchSpinnerLayout containerChoicePayer;

  @NonNull
  public final EditText etPayerTitle;

  @NonNull
  public final CreatePayerView viewCreatePayer;

  @NonNull
  public final PayerInfoView viewPayerInfo;

  /**
   * Private; only bind constructs it, after all four children are found.
   */
  private ViewChoicePayerBinding(@NonNull LinearLayout rootView,
      @NonNull DistouchSpinnerLayout containerChoicePayer, @NonNull EditText etPayerTitle,
      @NonNull CreatePayerView viewCreatePayer, @NonNull PayerInfoView viewPayerInfo) {
    this.rootView = rootView;
    this.containerChoicePayer = containerChoicePayer;
    this.etPayerTitle = etPayerTitle;
    this.viewCreatePayer = viewCreatePayer;
    this.viewPayerInfo = viewPayerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoicePayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChoicePayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs, instead of parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_choice_payer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChoicePayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Ordering matters for the message: id is updated before each lookup, so with
      // view_create_payer and view_payer_info both absent the error names view_create_payer.
      id = R.id.container_choice_payer;
      DistouchSpinnerLayout containerChoicePayer = ViewBindings.findChildViewById(rootView, id);
      if (containerChoicePayer == null) {
        break missingId;
      }

      id = R.id.et_payer_title;
      EditText etPayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPayerTitle == null) {
        break missingId;
      }

      id = R.id.view_create_payer;
      CreatePayerView viewCreatePayer = ViewBindings.findChildViewById(rootView, id);
      if (viewCreatePayer == null) {
        break missingId;
      }

      id = R.id.view_payer_info;
      PayerInfoView viewPayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPayerInfo == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout and throws ClassCastException otherwise.
      return new ViewChoicePayerBinding((LinearLayout) rootView, containerChoicePayer,
          etPayerTitle, viewCreatePayer, viewPayerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
