/*
 * Binds a list row made of a clickable container, a title, a subtitle and a forward icon. inflate
 * creates the tree and sends it to bind. bind finds the four children by id in field order and
 * returns the binding, or throws naming the first missing one.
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
import com.renrevio.resources.views.ripple.RippleButton;

/**
 * Holds final references only, so a binding stays tied to the one tree it was built from.
 */
public final class ViewHolderSimpleIcoNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcoNext;

  @NonNull
  public final RippleButton rbContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSimpleIcoNextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcoNext, @NonNull RippleButton rbContainer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcoNext = ivIcoNext;
    this.rbContainer = rbContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is not attached.
   */
  @NonNull
  public static ViewHolderSimpleIcoNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ViewHolderSimpleIcoNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_simple_ico_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves four children in order: icon, container, subtitle, title.
   */
  @NonNull
  public static ViewHolderSimpleIcoNextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // A break here skips the constructor and lands on the throw below.
    missingId: {
      id = R.id.iv_ico_next;
      ImageView ivIcoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivIcoNext == null) {
        break missingId;
      }

      id = R.id.rb_container;
      RippleButton rbContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbContainer == null) {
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

      // The root is cast only after every child lookup passed. A root that is not a LinearLayout
      // throws ClassCastException.
      return new ViewHolderSimpleIcoNextBinding((LinearLayout) rootView, ivIcoNext, rbContainer,
          tvSubTitle, tvTitle);
    }
    // Names the failing id, for example the tv_title entry if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
