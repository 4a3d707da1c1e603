/*
 * Binds the payment variant of the domain row: a swipe layout, swipe and remove containers, a
 * title and a subtitle. inflate builds the tree and calls bind. bind resolves the five children in
 * order and returns the binding, or throws naming the first one it could not find. Its ids share
 * names with ViewHolderDomainBinding, but lookups are scoped to each root, so the two rows never
 * mix.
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

/**
 * Instances exist only through bind and never change their view references.
 */
public final class ViewHolderDomainPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRemoveContainer;

  @NonNull
  public final LinearLayout llSwipeContainer;

  @NonNull
  public final SwipeLayout slSwipeContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument has already been checked non-null by bind.
   */
  private ViewHolderDomainPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRemoveContainer, @NonNull LinearLayout llSwipeContainer,
      @NonNull SwipeLayout slSwipeContainer, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRemoveContainer = llRemoveContainer;
    this.llSwipeContainer = llSwipeContainer;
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
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ViewHolderDomainPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws when addView is reached.
   */
  @NonNull
  public static ViewHolderDomainPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false keeps its layout params while leaving any attaching to the
    // check below.
    View root = inflater.inflate(R.layout.view_holder_domain_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree. The root must be a LinearLayout and must contain all five ids.
   */
  @NonNull
  public static ViewHolderDomainPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and goes straight to the throw, skipping the
    // constructor.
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

      // The root is cast only after every child is found. A wrong root type surfaces here as
      // ClassCastException.
      return new ViewHolderDomainPaymentBinding((LinearLayout) rootView, llRemoveContainer,
          llSwipeContainer, slSwipeContainer, tvSubTitle, tvTitle);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
