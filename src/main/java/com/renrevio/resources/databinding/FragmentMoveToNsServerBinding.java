/*
 * Resolves the domain field and the footer of the move-to-ns-server layout under a ScrollView root
 * and keeps them as final fields. inflate builds the layout and delegates to bind; bind requires
 * both ids and throws naming whichever is missing first.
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
import com.renrevio.resources.views.footer.FooterView;

public final class FragmentMoveToNsServerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDomain;

  @NonNull
  public final FooterView footer;

  /**
   * Stores the two looked-up views; every check has already happened in bind.
   */
  private FragmentMoveToNsServerBinding(@NonNull ScrollView rootView, @NonNull EditText etDomain,
      @NonNull FooterView footer) {
    this.rootView = rootView;
    this.etDomain = etDomain;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveToNsServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only supplies layout params for the inflated root and is
   * never modified.
   */
  @NonNull
  public static FragmentMoveToNsServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_move_to_ns_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveToNsServerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // et_domain is checked before footer, so if both are absent only et_domain appears in the
      // message.
      id = R.id.et_domain;
      EditText etDomain = ViewBindings.findChildViewById(rootView, id);
      if (etDomain == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The ScrollView cast here throws ClassCastException for a root of any other class.
      return new FragmentMoveToNsServerBinding((ScrollView) rootView, etDomain, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
