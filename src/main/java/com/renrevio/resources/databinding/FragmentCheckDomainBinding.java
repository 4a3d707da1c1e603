/*
 * Binds fragment_check_domain, whose root is a ScrollView rather than a LinearLayout, to an
 * AutoCompleteTextView and a FooterView. Both inflate overloads delegate to bind, which returns a
 * binding only when both views are present.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.footer.FooterView;

public final class FragmentCheckDomainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView etDomain;

  @NonNull
  public final FooterView footer;

  private FragmentCheckDomainBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView etDomain, @NonNull FooterView footer) {
    this.rootView = rootView;
    this.etDomain = etDomain;
    this.footer = footer;
  }

  /**
   * Returns the ScrollView type, so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_check_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckDomainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_domain;
      AutoCompleteTextView etDomain = ViewBindings.findChildViewById(rootView, id);
      if (etDomain == null) {
        break missingId;
      }

      // The footer lookup is reached only after et_domain was found, so a layout missing both
      // reports et_domain.
      id = R.id.footer;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so binding a tree whose root is another type throws
      // ClassCastException even when both children exist.
      return new FragmentCheckDomainBinding((ScrollView) rootView, etDomain, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
