/*
 * Gives typed access to the item_action_menu_register_domain layout: a LinearLayout root holding
 * an icon and a title. Every instance passes through bind, which the two inflate methods also call
 * once they have a root view, and bind throws rather than return a binding missing either child.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

public final class ItemActionMenuRegisterDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvTitle;

  private ItemActionMenuRegisterDomainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIco, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflated root has no layout params until it is added to a container.
   */
  @NonNull
  public static ItemActionMenuRegisterDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionMenuRegisterDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which is what
    // bind casts and searches.
    View root = inflater.inflate(R.layout.item_action_menu_register_domain, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionMenuRegisterDomainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      // Reached only when the icon was found; a missing title leaves id at R.id.tv_title for the
      // error message.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemActionMenuRegisterDomainBinding((LinearLayout) rootView, ivIco, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
