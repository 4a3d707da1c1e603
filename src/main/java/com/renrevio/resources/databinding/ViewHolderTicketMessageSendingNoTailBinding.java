/*
 * Holds typed references to the views of the view_holder_ticket_message_sending_no_tail layout so
 * callers can reach them without searching the tree again. Either inflate overload builds the view
 * tree and hands it to bind. bind finds each required child under the root and confirms none is
 * missing, then passes them all to the private constructor. The root must be a ConstraintLayout,
 * and it is stored both as getRoot's value and as rootMessageLayout, so those two refer to one
 * object. Every field is set once in the constructor and never changes.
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

public final class ViewHolderTicketMessageSendingNoTailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messageBackground;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so any change made through this field also affects getRoot.
   */
  @NonNull
  public final ConstraintLayout rootMessageLayout;

  @NonNull
  public final LinearLayout textViewContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSending;

  private ViewHolderTicketMessageSendingNoTailBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHolderTicketMessageSendingNoTailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is created without a parent's layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTicketMessageSendingNoTailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false and the view is added separately, so bind always receives
    // the inflated root, not the parent. When a parent is given it still supplies layout
    // parameters. If attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.view_holder_ticket_message_sending_no_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTicketMessageSendingNoTailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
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

      return new ViewHolderTicketMessageSendingNoTailBinding((ConstraintLayout) rootView,
          messageBackground, messageContainer, rootMessageLayout, textViewContainer, tvMessage,
          tvSending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
