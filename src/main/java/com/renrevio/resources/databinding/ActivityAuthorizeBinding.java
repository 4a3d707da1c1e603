/*
 * Holds typed references to the views of the activity_authorize layout, whose root must be a
 * ScrollView. inflate builds the view tree and hands it to bind, which looks up each required
 * child by id. bind returns the binding, or throws naming the first id it could not find.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

public final class ActivityAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerLogoHeader;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ScrollView llParent;

  private ActivityAuthorizeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerLogoHeader, @NonNull FrameLayout fragmentContainer,
      @NonNull ScrollView llParent) {
    this.rootView = rootView;
    this.containerLogoHeader = containerLogoHeader;
    this.fragmentContainer = fragmentContainer;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The root is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to the id being searched, so the
    // message names that view; for example, it names fragment_container when only that view is
    // absent.
    missingId: {
      id = R.id.container_logo_header;
      LinearLayout containerLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerLogoHeader == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // llParent is the root itself, so it and getRoot return the same ScrollView.
      ScrollView llParent = (ScrollView) rootView;

      return new ActivityAuthorizeBinding((ScrollView) rootView, containerLogoHeader,
          fragmentContainer, llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
