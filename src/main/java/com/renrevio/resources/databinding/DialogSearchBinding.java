/*
 * Binds the dialog_search layout, whose LinearLayout root holds an EditText, a container
 * LinearLayout, a Toolbar and a SheetLayout. Both inflate overloads end in bind, which resolves
 * the four views in a fixed order and fails on the first one that is absent. A constructed
 * instance therefore holds all four non-null.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.action_menu.SheetLayout;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SheetLayout viewSheet;

  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout llContainer, @NonNull Toolbar toolbar,
      @NonNull SheetLayout viewSheet) {
    this.rootView = rootView;
    this.editText = editText;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.viewSheet = viewSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params here. With attachToParent true and a null
    // parent, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, the code
    // after the block reports exactly that ID. For example, if edit_text is found but ll_container
    // is not, the message names ll_container.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_sheet;
      SheetLayout viewSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewSheet == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type raises
      // ClassCastException here.
      return new DialogSearchBinding((LinearLayout) rootView, editText, llContainer, toolbar,
          viewSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
