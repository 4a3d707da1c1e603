/*
 * Holds direct references to the views of a sent-message layout variant whose root is a
 * ConstraintLayout. The fields and checks are the same as in ViewHolderTicketMessageSendedBinding,
 * but bound to a different layout resource. Both inflate overloads funnel into bind, which
 * validates four children by ID and reuses the root as rootMessageLayout.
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

public final class ViewHolderTicketMessageSendedNoTailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messageBackground;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * Not looked up; this is the root view cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout rootMessageLayout;

  @NonNull
  public final LinearLayout textViewContainer;

  @NonNull
  public final TextView tvMessage;

  private ViewHolderTicketMessageSendedNoTailBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHolderTicketMessageSendedNoTailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout_* attributes are ignored until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTicketMessageSendedNoTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below attaches only on request, and a null parent
    // in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_ticket_message_sended_no_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTicketMessageSendedNoTailBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the return or in a break. After a break, id holds the first child
    // ID whose lookup returned null.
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

      // Only a cast, so id is left unchanged and this field can never appear in the error message.
      // It throws ClassCastException for a non-ConstraintLayout root.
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

      return new ViewHolderTicketMessageSendedNoTailBinding((ConstraintLayout) rootView,
          messageBackground, messageContainer, rootMessageLayout, textViewContainer, tvMessage);
    }
    // For example, if text_view_container is absent, id is R.id.text_view_container and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
