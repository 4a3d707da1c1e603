/*
 * Binds the fragment_support layout to typed fields. inflate turns the layout into views and hands
 * the root to bind, which looks up each required child by ID and builds the binding, or throws
 * naming the first ID it can't find. The root is a RelativeLayout, exposed both through getRoot
 * and as the relativeLayout field. The fields are filled once in the private constructor and never
 * change.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.FloatingMenuActionButton;
import com.renrevio.resources.views.LoadingView;

/**
 * Binding for fragment_support: the ticket list under a pull-to-refresh, the floating menu with
 * its dimming background, the empty-list text and the loading view, in a RelativeLayout root.
 */
public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blackBackground;

  @NonNull
  public final FloatingMenuActionButton fabMenu;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final LoadingView viewLoading;

  private FragmentSupportBinding(@NonNull RelativeLayout rootView, @NonNull View blackBackground,
      @NonNull FloatingMenuActionButton fabMenu, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvTickets,
      @NonNull TextView tvNoResults, @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.blackBackground = blackBackground;
    this.fabMenu = fabMenu;
    this.pullToRefresh = pullToRefresh;
    this.relativeLayout = relativeLayout;
    this.rvTickets = rvTickets;
    this.tvNoResults = tvNoResults;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while
    // the parent still supplies layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its ID, so a break hands the throw below the ID that failed; the
      // order of the checks decides which missing view is reported.
      id = R.id.black_background;
      View blackBackground = ViewBindings.findChildViewById(rootView, id);
      if (blackBackground == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      FloatingMenuActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself, cast to RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rv_tickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; returning here skips the throw.
      return new FragmentSupportBinding((RelativeLayout) rootView, blackBackground, fabMenu,
          pullToRefresh, relativeLayout, rvTickets, tvNoResults, viewLoading);
    }
    // getResourceName gives the ID's full name in package:type/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
