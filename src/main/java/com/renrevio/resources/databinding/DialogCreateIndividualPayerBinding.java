/*
 * Gives typed access to the dialog_create_individual_payer layout under a ConstraintLayout root.
 * The views are two RippleButtons, their TextView titles and LinearLayout holders, two
 * Inputlayouts, two EditTexts, a fields container and a title. inflate builds the tree, and bind
 * looks up twelve child views by id in alphabetical order of id name. bind returns the binding
 * only when all twelve are found; the first missing view ends the lookup, and the thrown message
 * names only that view.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.views.ripple.RippleButton;

public final class DialogCreateIndividualPayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleButton btnCancel;

  @NonNull
  public final TextView btnCancelTitle;

  @NonNull
  public final RippleButton btnContinue;

  @NonNull
  public final TextView btnContinueTitle;

  @NonNull
  public final EditText etUserAddress;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout fields;

  @NonNull
  public final Inputlayout ilUserAddress;

  @NonNull
  public final Inputlayout ilUserName;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, passing the root cast to ConstraintLayout and the twelve views it found;
   * the argument order must match that call.
   */
  private DialogCreateIndividualPayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleButton btnCancel, @NonNull TextView btnCancelTitle,
      @NonNull RippleButton btnContinue, @NonNull TextView btnContinueTitle,
      @NonNull EditText etUserAddress, @NonNull EditText etUserName, @NonNull LinearLayout fields,
      @NonNull Inputlayout ilUserAddress, @NonNull Inputlayout ilUserName,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llNext, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelTitle = btnCancelTitle;
    this.btnContinue = btnContinue;
    this.btnContinueTitle = btnContinueTitle;
    this.etUserAddress = etUserAddress;
    this.etUserName = etUserName;
    this.fields = fields;
    this.ilUserAddress = ilUserAddress;
    this.ilUserName = ilUserName;
    this.llCancel = llCancel;
    this.llNext = llNext;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateIndividualPayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateIndividualPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater without attaching; attaching happens through addView
    // below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_create_individual_payer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateIndividualPayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one overwrites id before searching, so on a
      // break id names the view that was absent.
      id = R.id.btn_cancel;
      RippleButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_title;
      TextView btnCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTitle == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      RippleButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_title;
      TextView btnContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueTitle == null) {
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

      id = R.id.fields;
      LinearLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.il_user_address;
      Inputlayout ilUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (ilUserAddress == null) {
        break missingId;
      }

      id = R.id.il_user_name;
      Inputlayout ilUserName = ViewBindings.findChildViewById(rootView, id);
      if (ilUserName == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last lookup; reaching the constructor below means none of the twelve lookups
      // returned null.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root is another
      // view type, and it runs only after all lookups pass.
      return new DialogCreateIndividualPayerBinding((ConstraintLayout) rootView, btnCancel,
          btnCancelTitle, btnContinue, btnContinueTitle, etUserAddress, etUserName, fields,
          ilUserAddress, ilUserName, llCancel, llNext, title);
    }
    // For example, with everything present except ll_next, the ten earlier lookups pass and id is
    // R.id.ll_next at the break. The message is then "Missing required view with ID: " followed by
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
