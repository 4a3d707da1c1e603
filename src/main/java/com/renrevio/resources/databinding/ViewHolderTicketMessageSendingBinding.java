/*
 * Holds direct references to the views of a sending-message layout whose root is a
 * ConstraintLayout. Its fields match the sent-message bindings, with one extra required TextView,
 * tv_sending. Every inflate path ends in bind. bind checks five children in order, reuses the root
 * as rootMessageLayout, and throws on the first child not found.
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

public final class ViewHolderTicketMessageSendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messageBackground;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * The root view under a second name; bind casts it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout rootMessageLayout;

  @NonNull
  public final LinearLayout textViewContainer;

  @NonNull
  public final TextView tvMessage;

  /**
   * Required, so a layout without tv_sending makes bind throw even if all the other views exist.
   */
  @NonNull
  public final TextView tvSending;

  private ViewHolderTicketMessageSendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout messageBackground, @NonNull LinearLayout messageContainer,
      @NonNull ConstraintLayout rootMessageLayout, @NonNull LinearLayout textViewContainer,
      @NonNull TextView tvMessage, @NonNull TextView tvSending) {
    this.rootView = rootView;
    this.messageBackground = messageBackground;
    this.messageContainer = messageContainer;
    this.rootMessageLayout = rootMessageLayout;
    this.textViewContainer = textViewContainer;
    this.tvMessage = tvMessage;
    this.tvSending = tvSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTicketMessageSendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTicketMessageSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for layout params. addView attaches when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_ticket_message_sending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTicketMessageSendingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. tv_sending is checked last, so it is reported only
    // when the four earlier children were all found.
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

      // The cast stands in for a lookup and leaves id as it was. A non-ConstraintLayout root
      // throws ClassCastException here.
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

      id = R.id.tv_sending;
      TextView tvSending = ViewBindings.findChildViewById(rootView, id);
      if (tvSending == null) {
        break missingId;
      }

      return new ViewHolderTicketMessageSendingBinding((ConstraintLayout) rootView,
          messageBackground, messageContainer, rootMessageLayout, textViewContainer, tvMessage,
          tvSending);
    }
    // Only a break reaches this point; the missing view is named by its resource name, not by its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
