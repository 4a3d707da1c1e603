/*
 * Binds one swipeable row of the domain layout. It holds a swipe layout, the swipe and remove
 * containers, a pay-choice button, a title and a subtitle. inflate creates the tree, optionally
 * adds it to a parent, then passes it to bind. bind checks all six children in order and either
 * builds the binding or throws naming the first missing one.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.renrevio.resources.R;
import com.renrevio.resources.views.ripple.RippleButton;

/**
 * Every field is final and non-null once built, so a bound row can be used without null checks.
 */
public final class ViewHolderDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRemoveContainer;

  @NonNull
  public final LinearLayout llSwipeContainer;

  @NonNull
  public final RippleButton rbPayChoice;

  @NonNull
  public final SwipeLayout slSwipeContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ViewHolderDomainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRemoveContainer, @NonNull LinearLayout llSwipeContainer,
      @NonNull RippleButton rbPayChoice, @NonNull SwipeLayout slSwipeContainer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRemoveContainer = llRemoveContainer;
    this.llSwipeContainer = llSwipeContainer;
    this.rbPayChoice = rbPayChoice;
    this.slSwipeContainer = slSwipeContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a tree with no parent, as used when the caller adds the row itself.
   */
  @NonNull
  public static ViewHolderDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A row passed to a list usually needs attachToParent false, since the list adds its own
   * children. Passing true requires a non-null parent.
   */
  @NonNull
  public static ViewHolderDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, if any, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_holder_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each field is searched among the root's descendants by its id. The search stops at the first
   * null.
   */
  @NonNull
  public static ViewHolderDomainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // break jumps past the return to the code after this block, where id names the missing view.
    missingId: {
      id = R.id.ll_remove_container;
      LinearLayout llRemoveContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveContainer == null) {
        break missingId;
      }

      id = R.id.ll_swipe_container;
      LinearLayout llSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeContainer == null) {
        break missingId;
      }

      id = R.id.rb_pay_choice;
      RippleButton rbPayChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbPayChoice == null) {
        break missingId;
      }

      // The swipe layout is looked up like any other child and must match the SwipeLayout type it
      // is assigned to.
      id = R.id.sl_swipe_container;
      SwipeLayout slSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (slSwipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ViewHolderDomainBinding((LinearLayout) rootView, llRemoveContainer,
          llSwipeContainer, rbPayChoice, slSwipeContainer, tvSubTitle, tvTitle);
    }
    // Converts the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
