/*
 * Holds direct references to the views of a sent-message layout whose root is a ConstraintLayout:
 * two LinearLayout wrappers, a text view container and the message TextView. Its fields and
 * lookups match the received-message bindings; only the layout resource differs. Callers inflate
 * through either overload or bind an existing view, and bind throws on the first missing child.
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

public final class ViewHolderTicketMessageSendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messageBackground;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * Refers to the root itself, so it equals getRoot() rather than being a child.
   */
  @NonNull
  public final ConstraintLayout rootMessageLayout;

  @NonNull
  public final LinearLayout textViewContainer;

  @NonNull
  public final TextView tvMessage;

  private ViewHolderTicketMessageSendedBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHolderTicketMessageSendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTicketMessageSendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only shapes layout params. When attachToParent
    // is true, addView attaches the row and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_ticket_message_sended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTicketMessageSendedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the missing view's ID. Later
    // lookups are skipped; for example, a missing message_container means text_view_container is
    // never searched.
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

      // Reuses the root instead of searching for it, so id keeps message_container's value. A root
      // of another type throws ClassCastException here.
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

      return new ViewHolderTicketMessageSendedBinding((ConstraintLayout) rootView,
          messageBackground, messageContainer, rootMessageLayout, textViewContainer, tvMessage);
    }
    // The ID becomes a resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
