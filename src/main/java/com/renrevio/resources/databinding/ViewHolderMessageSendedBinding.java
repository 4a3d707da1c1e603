/*
 * Binds the sent-message row: a card container, a message text, a time, a down image, a read icon
 * and a thumbnail container. The root is used as the parent field. inflate builds the tree and
 * calls bind. bind looks up the five other children by id and either returns the binding or throws
 * naming the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

/**
 * The parent field holds the same object as rootView; the other six views are found beneath the
 * root.
 */
public final class ViewHolderMessageSendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card view found under the container id; a view with that id of another type would fail at
   * the assignment in bind.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView ivDownImage;

  @NonNull
  public final ImageView ivReadIco;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout thumbnailView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ViewHolderMessageSendedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView container, @NonNull ImageView ivDownImage, @NonNull ImageView ivReadIco,
      @NonNull LinearLayout llParent, @NonNull LinearLayout thumbnailView,
      @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivDownImage = ivDownImage;
    this.ivReadIco = ivReadIco;
    this.llParent = llParent;
    this.thumbnailView = thumbnailView;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must add the returned root itself if it is to be shown.
   */
  @NonNull
  public static ViewHolderMessageSendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because it receives the root through
   * addView.
   */
  @NonNull
  public static ViewHolderMessageSendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; that is done only by the branch below.
    View root = inflater.inflate(R.layout.view_holder_message_sended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in field order. If iv_read_ico is absent, for example, the message names it and the
   * remaining ids are never searched.
   */
  @NonNull
  public static ViewHolderMessageSendedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Exiting this block by break is the only way to reach the throw.
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_down_image;
      ImageView ivDownImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDownImage == null) {
        break missingId;
      }

      id = R.id.iv_read_ico;
      ImageView ivReadIco = ViewBindings.findChildViewById(rootView, id);
      if (ivReadIco == null) {
        break missingId;
      }

      // The root becomes this field with no lookup, so it can never be the missing view. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.thumbnailView;
      LinearLayout thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root again for rootView; it is the same object as the parent field.
      return new ViewHolderMessageSendedBinding((LinearLayout) rootView, container, ivDownImage,
          ivReadIco, llParent, thumbnailView, tvMessage, tvTime);
    }
    // id holds the last id assigned, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
