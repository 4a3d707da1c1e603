/*
 * Binds the view_domains_payment layout, whose one required child is the RecyclerView rv_domains.
 * The inflate overloads inflate the layout and pass the root to bind; bind finds that child and
 * builds the holder, or throws naming the missing id.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

public final class ViewDomainsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDomains;

  private ViewDomainsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDomains) {
    this.rootView = rootView;
    this.rvDomains = rvDomains;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDomainsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDomainsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_domains_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDomainsPaymentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of the labelled block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.rv_domains;
      // findChildViewById returns null when no view with rv_domains exists in the tree, which
      // sends control to the exception below.
      RecyclerView rvDomains = ViewBindings.findChildViewById(rootView, id);
      if (rvDomains == null) {
        break missingId;
      }

      // Reached only after rv_domains was found. The root must be a LinearLayout, or this cast
      // throws.
      return new ViewDomainsPaymentBinding((LinearLayout) rootView, rvDomains);
    }
    // getResourceName turns the id into its resource name, so the message ends in id/rv_domains.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
