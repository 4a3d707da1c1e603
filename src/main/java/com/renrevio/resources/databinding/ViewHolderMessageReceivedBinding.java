/*
 * Binds the received-message row: a message text, a time, a down image and a thumbnail container.
 * The root doubles as the parent field. inflate builds the tree and defers to bind. bind checks
 * four children by id, in order. It returns the binding or throws naming the first child not
 * found.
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

/**
 * The parent field and rootView refer to one LinearLayout, so only four lookups are needed to fill
 * six references.
 */
public final class ViewHolderMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownImage;

  /**
   * Same object as getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout thumbnailView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ViewHolderMessageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownImage, @NonNull LinearLayout llParent,
      @NonNull LinearLayout thumbnailView, @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDownImage = ivDownImage;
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
   * The root is left unattached and without container-specific layout params.
   */
  @NonNull
  public static ViewHolderMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewHolderMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_down_image, thumbnailView, tv_message, tv_time; the first missing one is
   * reported.
   */
  @NonNull
  public static ViewHolderMessageReceivedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // break leaves this block for the throw below, with id unchanged since the failed lookup.
    missingId: {
      id = R.id.iv_down_image;
      ImageView ivDownImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDownImage == null) {
        break missingId;
      }

      // Takes the root as this field without any id check. A root of another type throws
      // ClassCastException here, before thumbnailView is searched.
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

      // All lookups succeeded, so every constructor argument is non-null.
      return new ViewHolderMessageReceivedBinding((LinearLayout) rootView, ivDownImage, llParent,
          thumbnailView, tvMessage, tvTime);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
