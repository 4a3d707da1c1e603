/*
 * Wraps one inflated chat screen layout, holding its root RelativeLayout and nine child views so
 * callers reach them through fields instead of repeated id lookups. Instances come only from bind,
 * either directly on an existing view or through the inflate overloads, which inflate
 * R.layout.fragment_support_chat and then hand the resulting root to bind. bind resolves all nine
 * ids before constructing anything, so a binding either holds every view or is never created.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.ripple.RippleButton;

public final class FragmentSupportChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RippleButton btnAttach;

  @NonNull
  public final RippleButton btnSendMessage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivChoiceAttach;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final LoadingView viewLoading;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument
   * against null.
   */
  private FragmentSupportChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RippleButton btnAttach, @NonNull RippleButton btnSendMessage,
      @NonNull EditText editText, @NonNull LinearLayout inputLayout,
      @NonNull ImageView ivChoiceAttach, @NonNull ImageView ivSend,
      @NonNull RecyclerView rvChatList, @NonNull TextView tvNoResults,
      @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnSendMessage = btnSendMessage;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.ivChoiceAttach = ivChoiceAttach;
    this.ivSend = ivSend;
    this.rvChatList = rvChatList;
    this.tvNoResults = tvNoResults;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the layout's own root, and bind would then cast and search the wrong view; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_support_chat, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the throw, carrying the id of the
    // first view not found; with btn_attach present and btn_send_message absent, id ends as
    // R.id.btn_send_message and the message names that view.
    missingId: {
      id = R.id.btn_attach;
      RippleButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      RippleButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_choice_attach;
      ImageView ivChoiceAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceAttach == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even though
      // every child was found.
      return new FragmentSupportChatBinding((RelativeLayout) rootView, btnAttach, btnSendMessage,
          editText, inputLayout, ivChoiceAttach, ivSend, rvChatList, tvNoResults, viewLoading);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
