/*
 * Gives the fragment_payment_novoplat layout typed access to its LinearLayout root and its one
 * ListView, so callers use a field instead of a lookup. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds the list by id and returns the wrapper, or throws
 * when the list is absent.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;

public final class FragmentPaymentNovoplatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvNumericList;

  private FragmentPaymentNovoplatBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvNumericList) {
    this.rootView = rootView;
    this.lvNumericList = lvNumericList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentNovoplatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentNovoplatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs, not
    // parent; parent only supplies layout parameters. The attach happens separately below, and
    // there parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_novoplat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentNovoplatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.lv_numeric_list;
      ListView lvNumericList = ViewBindings.findChildViewById(rootView, id);
      if (lvNumericList == null) {
        break missingId;
      }

      return new FragmentPaymentNovoplatBinding((LinearLayout) rootView, lvNumericList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
