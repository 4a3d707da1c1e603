/*
 * Binds fragment_confirm_entry_code to a ToggleButton, a code EditText, a FooterView and a
 * TextView under a LinearLayout root. The constructor is private, so an instance exists only after
 * bind has found all four views. inflate adds the inflating step, and optional attaching, in front
 * of bind.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.footer.FooterView;

public final class FragmentConfirmEntryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnRefreshCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final TextView tvTimeToSpend;

  private FragmentConfirmEntryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnRefreshCode, @NonNull EditText etCode, @NonNull FooterView footer,
      @NonNull TextView tvTimeToSpend) {
    this.rootView = rootView;
    this.btnRefreshCode = btnRefreshCode;
    this.etCode = etCode;
    this.footer = footer;
    this.tvTimeToSpend = tvTimeToSpend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEntryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEntryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only so the layout params match it. Attachment is left to
    // the addView call, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_entry_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEntryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order btn_refresh_code, et_code, footer, tv_time_to_spend. The first null
    // lookup breaks out, so at most one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.btn_refresh_code;
      ToggleButton btnRefreshCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.tv_time_to_spend;
      TextView tvTimeToSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToSpend == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is of another type.
      return new FragmentConfirmEntryCodeBinding((LinearLayout) rootView, btnRefreshCode, etCode,
          footer, tvTimeToSpend);
    }
    // id still holds the ID of the failed lookup, and the NullPointerException carries its
    // resource name. For example, a tree without tv_time_to_spend gets past the first three checks
    // and names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
