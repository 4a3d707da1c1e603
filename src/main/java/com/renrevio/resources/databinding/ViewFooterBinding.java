/*
 * Binds the footer layout: a left and a right button, previous and next rows, a right icon and a
 * title. Its container field is the root itself. inflate builds the tree and hands it to bind.
 * bind resolves six children by id and returns a binding, or throws naming the first child it
 * could not find.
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
 * Fields are final and are filled once by bind through the private constructor.
 */
public final class ViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightIco;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPrevious;

  @NonNull
  public final RippleButton rbtnLeftBtn;

  @NonNull
  public final RippleButton rbtnRightBtn;

  /**
   * Holds the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvRightFooterBtnTitle;

  private ViewFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightIco,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llPrevious,
      @NonNull RippleButton rbtnLeftBtn, @NonNull RippleButton rbtnRightBtn,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvRightFooterBtnTitle) {
    this.rootView = rootView;
    this.ivRightIco = ivRightIco;
    this.llNext = llNext;
    this.llPrevious = llPrevious;
    this.rbtnLeftBtn = rbtnLeftBtn;
    this.rbtnRightBtn = rbtnRightBtn;
    this.rlContainer = rlContainer;
    this.tvRightFooterBtnTitle = tvRightFooterBtnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the result is not attached anywhere.
   */
  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent throws at the addView call.
   */
  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself; attaching happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if ll_next is absent, ll_previous and the later ids
   * are never searched.
   */
  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Leaving this block by break is the only route to the throw; a full pass returns from inside
    // it.
    missingId: {
      id = R.id.iv_right_ico;
      ImageView ivRightIco = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIco == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_previous;
      LinearLayout llPrevious = ViewBindings.findChildViewById(rootView, id);
      if (llPrevious == null) {
        break missingId;
      }

      id = R.id.rbtn_left_btn;
      RippleButton rbtnLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbtnLeftBtn == null) {
        break missingId;
      }

      id = R.id.rbtn_right_btn;
      RippleButton rbtnRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbtnRightBtn == null) {
        break missingId;
      }

      // The root fills this field directly. It needs no lookup and cannot be reported missing, but
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tv_right_footer_btn_title;
      TextView tvRightFooterBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFooterBtnTitle == null) {
        break missingId;
      }

      // Casts the root a second time. Both casts refer to one object, so rootView and rlContainer
      // stay identical.
      return new ViewFooterBinding((LinearLayout) rootView, ivRightIco, llNext, llPrevious,
          rbtnLeftBtn, rbtnRightBtn, rlContainer, tvRightFooterBtnTitle);
    }
    // Builds the error from the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
