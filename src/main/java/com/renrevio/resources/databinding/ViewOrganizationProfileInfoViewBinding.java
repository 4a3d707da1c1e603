/*
 * Gives typed handles to the four TextView children of the view_organization_profile_info_view
 * layout, whose root is a ScrollView. inflate creates the tree and passes it to bind, and bind can
 * also be called directly on a tree inflated elsewhere. Checking happens once, when bind runs, so
 * later code can use the fields without null checks.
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

public final class ViewOrganizationProfileInfoViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvBillingEmail;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostAddress;

  private ViewOrganizationProfileInfoViewBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvBillingEmail, @NonNull TextView tvContactEmail,
      @NonNull TextView tvPhone, @NonNull TextView tvPostAddress) {
    this.rootView = rootView;
    this.tvBillingEmail = tvBillingEmail;
    this.tvContactEmail = tvContactEmail;
    this.tvPhone = tvPhone;
    this.tvPostAddress = tvPostAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrganizationProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are taken from one and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrganizationProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_organization_profile_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrganizationProfileInfoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so it holds the id of the failed view when break exits.
    // The check order is tv_billing_email, tv_contact_email, tv_phone, then tv_post_address.
    missingId: {
      id = R.id.tv_billing_email;
      TextView tvBillingEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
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

      // A root that is not a ScrollView throws ClassCastException here rather than the
      // missing-view error.
      return new ViewOrganizationProfileInfoViewBinding((ScrollView) rootView, tvBillingEmail,
          tvContactEmail, tvPhone, tvPostAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
