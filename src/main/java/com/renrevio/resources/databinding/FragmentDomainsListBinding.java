/*
 * Binds fragment_domains_list: a LinearLayout root with a SheetLayout, a FloatingActionButton, a
 * RecyclerView, a LoadingView, a swipe-refresh layout and a ZeroView, plus two included item
 * layouts exposed as their own binding objects. bind resolves all eight IDs in field order. For
 * the two included views, it passes the found view to the nested binding's bind, so each of those
 * fields holds a binding rather than a raw view. Any missing ID stops the process and throws, so a
 * returned instance has every field set.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrevio.resources.R;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.NonHorizontalSwipeRefreshLayout;
import com.renrevio.resources.views.ZeroView;
import com.renrevio.resources.views.action_menu.SheetLayout;

public final class FragmentDomainsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SheetLayout bottomSheet;

  @NonNull
  public final FloatingActionButton fabDomainsActionMenu;

  /**
   * Holds a nested binding, not a View; its root and children are reached through that object.
   */
  @NonNull
  public final ItemActionMenuRegisterDomainBinding llActionMenuRegisterDomain;

  @NonNull
  public final ItemActionMenuMoveToNsBinding llActionMenuSetOnNsServers;

  @NonNull
  public final RecyclerView rvDomains;

  @NonNull
  public final LoadingView viewLoading;

  @NonNull
  public final NonHorizontalSwipeRefreshLayout viewSwipeToRefresh;

  @NonNull
  public final ZeroView viewZero;

  private FragmentDomainsListBinding(@NonNull LinearLayout rootView,
      @NonNull SheetLayout bottomSheet, @NonNull FloatingActionButton fabDomainsActionMenu,
      @NonNull ItemActionMenuRegisterDomainBinding llActionMenuRegisterDomain,
      @NonNull ItemActionMenuMoveToNsBinding llActionMenuSetOnNsServers,
      @NonNull RecyclerView rvDomains, @NonNull LoadingView viewLoading,
      @NonNull NonHorizontalSwipeRefreshLayout viewSwipeToRefresh, @NonNull ZeroView viewZero) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fabDomainsActionMenu = fabDomainsActionMenu;
    this.llActionMenuRegisterDomain = llActionMenuRegisterDomain;
    this.llActionMenuSetOnNsServers = llActionMenuSetOnNsServers;
    this.rvDomains = rvDomains;
    this.viewLoading = viewLoading;
    this.viewSwipeToRefresh = viewSwipeToRefresh;
    this.viewZero = viewZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomainsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomainsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Attachment happens only through the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_domains_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDomainsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      SheetLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fab_domains_action_menu;
      FloatingActionButton fabDomainsActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabDomainsActionMenu == null) {
        break missingId;
      }

      id = R.id.ll_action_menu_register_domain;
      // Typed only as View because it is not exposed itself; the nested binding just below wraps
      // it.
      View llActionMenuRegisterDomain = ViewBindings.findChildViewById(rootView, id);
      if (llActionMenuRegisterDomain == null) {
        break missingId;
      }
      // The nested bind runs right after this view is found and before rv_domains and the later
      // views are looked up, so its own checks take place in the middle of this sequence.
      ItemActionMenuRegisterDomainBinding binding_llActionMenuRegisterDomain = ItemActionMenuRegisterDomainBinding.bind(llActionMenuRegisterDomain);

      id = R.id.ll_action_menu_set_on_ns_servers;
      View llActionMenuSetOnNsServers = ViewBindings.findChildViewById(rootView, id);
      if (llActionMenuSetOnNsServers == null) {
        break missingId;
      }
      // The view found under ll_action_menu_set_on_ns_servers is wrapped the same way, by
      // ItemActionMenuMoveToNsBinding, and stored in that form.
      ItemActionMenuMoveToNsBinding binding_llActionMenuSetOnNsServers = ItemActionMenuMoveToNsBinding.bind(llActionMenuSetOnNsServers);

      id = R.id.rv_domains;
      RecyclerView rvDomains = ViewBindings.findChildViewById(rootView, id);
      if (rvDomains == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_swipe_to_refresh;
      // The lookup's generic return type is cast at this assignment, so a view of a different
      // class under this ID fails here with ClassCastException.
      NonHorizontalSwipeRefreshLayout viewSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.view_zero;
      ZeroView viewZero = ViewBindings.findChildViewById(rootView, id);
      if (viewZero == null) {
        break missingId;
      }

      return new FragmentDomainsListBinding((LinearLayout) rootView, bottomSheet,
          fabDomainsActionMenu, binding_llActionMenuRegisterDomain,
          binding_llActionMenuSetOnNsServers, rvDomains, viewLoading, viewSwipeToRefresh, viewZero);
    }
    // Reached only by a break, with id naming the first of the eight lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
