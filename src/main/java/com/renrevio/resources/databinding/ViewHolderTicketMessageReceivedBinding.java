/*
 * Holds direct references to the views of a received-message layout whose root is a
 * ConstraintLayout: message_background, message_container, text_view_container and the message
 * TextView. bind finds those four children by ID and exposes the root a second time as
 * rootMessageLayout. Both inflate overloads inflate the layout and then defer to bind.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

public final class ViewHolderTicketMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messageBackground;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * Same object as rootView and getRoot(), not a separate child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootMessageLayout;

  @NonNull
  public final LinearLayout textViewContainer;

  @NonNull
  public final TextView tvMessage;

  private ViewHolderTicketMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout messageBackground, @NonNull LinearLayout messageContainer,
      @NonNull ConstraintLayout rootMessageLayout, @NonNull LinearLayout textViewContainer,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.messageBackground = messageBackground;
    this.messageContainer = messageContainer;
    this.rootMessageLayout = rootMessageLayout;
    this.textViewContainer = textViewContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTicketMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTicketMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does so only on request, and it needs a
    // non-null parent when it does.
    View root = inflater.inflate(R.layout.view_holder_ticket_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTicketMessageReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its ID in id first, so the exception after the block names exactly the
    // first view not found.
    missingId: {
      id = R.id.message_background;
      LinearLayout messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused, so id is not changed and the error
      // message can never name this field. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the two wrappers were already found.
      ConstraintLayout rootMessageLayout = (ConstraintLayout) rootView;

      id = R.id.text_view_container;
      LinearLayout textViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ViewHolderTicketMessageReceivedBinding((ConstraintLayout) rootView,
          messageBackground, messageContainer, rootMessageLayout, textViewContainer, tvMessage);
    }
    // For example, a layout lacking tv_message leaves id at R.id.tv_message, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
