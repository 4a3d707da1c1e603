/*
 * Holds typed references to the views of the activity_content layout, whose root must be a
 * RelativeLayout, including a nested ToolbarBinding for the toolbar view. bind checks each
 * required child in a fixed order and stops at the first one missing. inflate just builds the tree
 * and calls bind.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentDrawerContainer;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  private ActivityContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityContent, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentDrawerContainer, @NonNull FrameLayout fragmentsContainer,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.drawerLayout = drawerLayout;
    this.fragmentDrawerContainer = fragmentDrawerContainer;
    this.fragmentsContainer = fragmentsContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with
    // parent.addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityContent is the root view itself, so no lookup is needed; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityContent = (RelativeLayout) rootView;

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_drawer_container;
      FrameLayout fragmentDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawerContainer == null) {
        break missingId;
      }

      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped by ToolbarBinding.bind. The toolbar_container check
      // below runs only after that call returns.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityContentBinding((RelativeLayout) rootView, activityContent, drawerLayout,
          fragmentDrawerContainer, fragmentsContainer, binding_toolbar, toolbarContainer);
    }
    // Reached only through a break, with id set to the last lookup that returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
