/*
 * Exposes the fragment_profile layout, rooted in a RelativeLayout, through typed fields for eight
 * named children. These are a ControllingAppBarLayout, a CollapsingToolbarLayout, a Toolbar, an
 * avatar image, a NestedScrollView, the individual and organization info views, and a loading
 * view. inflate builds the tree and hands its root to bind. bind resolves every child by id in a
 * fixed order and builds the instance only when all are present; otherwise it throws, naming the
 * first missing id. Both info views are required, so the layout must contain each one.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renrevio.resources.R;
import com.renrevio.resources.views.ControllingAppBarLayout;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.profile.IndividualProfilePersonInfoView;
import com.renrevio.resources.views.profile.OrganizationProfilePersonInfoView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ControllingAppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Refers to the descendant found by R.id.scrollView, not to rootView, which is the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IndividualProfilePersonInfoView viewIndividualInfo;

  @NonNull
  public final LoadingView viewLoading;

  @NonNull
  public final OrganizationProfilePersonInfoView viewOrganizationInfo;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ControllingAppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivAvatar,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull IndividualProfilePersonInfoView viewIndividualInfo, @NonNull LoadingView viewLoading,
      @NonNull OrganizationProfilePersonInfoView viewOrganizationInfo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAvatar = ivAvatar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.viewIndividualInfo = viewIndividualInfo;
    this.viewLoading = viewLoading;
    this.viewOrganizationInfo = viewOrganizationInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root; parent, if any, only
    // provides layout parameters. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, so a view is found at any nesting
      // depth, not only among direct children.
      id = R.id.appbar;
      ControllingAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This id is camelCase scrollView, unlike the snake_case ids around it, so the layout must
      // use that exact name.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_individual_info;
      IndividualProfilePersonInfoView viewIndividualInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewIndividualInfo == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_organization_info;
      OrganizationProfilePersonInfoView viewOrganizationInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOrganizationInfo == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all eight lookups. It throws ClassCastException if
      // bind gets a root of another type that still contains every id.
      return new FragmentProfileBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          ivAvatar, scrollView, toolbar, viewIndividualInfo, viewLoading, viewOrganizationInfo);
    }
    // Example: if appbar through view_individual_info are found but view_loading is not, id is
    // R.id.view_loading, and the message ends with its package:id/view_loading name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
