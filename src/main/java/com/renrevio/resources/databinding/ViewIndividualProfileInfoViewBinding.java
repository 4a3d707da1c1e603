/*
 * Gives typed access to the five TextView children of the view_individual_profile_info_view
 * layout, which is rooted at a ScrollView. Callers either inflate the layout, which then goes
 * through bind, or call bind on a tree they already hold. bind checks the children in a fixed
 * order and returns a binding only when all five are present. The binding keeps references to the
 * very views it found, so text set through its fields shows in the displayed layout.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

public final class ViewIndividualProfileInfoViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostAddress;

  private ViewIndividualProfileInfoViewBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvBirthday, @NonNull TextView tvEmail, @NonNull TextView tvPassport,
      @NonNull TextView tvPhone, @NonNull TextView tvPostAddress) {
    this.rootView = rootView;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvPassport = tvPassport;
    this.tvPhone = tvPhone;
    this.tvPostAddress = tvPostAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndividualProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndividualProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps bind working on the inflated root in both cases; when
    // attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.view_individual_profile_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndividualProfileInfoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On any failed lookup, break leaves this block with id still set to the view just searched
    // for, so the error below names it. For example, if tv_email and tv_phone are both absent, the
    // message names tv_email because it is checked first.
    missingId: {
      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post_address;
      TextView tvPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAddress == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // ScrollView.
      return new ViewIndividualProfileInfoViewBinding((ScrollView) rootView, tvBirthday, tvEmail,
          tvPassport, tvPhone, tvPostAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
