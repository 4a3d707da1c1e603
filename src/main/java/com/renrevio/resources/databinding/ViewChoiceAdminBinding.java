/*
 * Binds a layout to final typed fields: a LinearLayout root containing a spinner container, a
 * title EditText, and three custom views (AdminInfoView, CreatePersonView, LoadingView). Callers
 * use an inflate overload, which inflates R.layout.view_choice_admin and hands the root to bind,
 * or call bind on a view tree already inflated from that layout. bind looks up the five children
 * in a fixed order and stops at the first one not found, throwing a NullPointerException that
 * names its resource id. The binding only holds references; any behaviour of the custom views
 * lives in their own classes.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.AdminInfoView;
import com.renrevio.resources.views.DistouchSpinnerLayout;
import com.renrevio.resources.views.LoadingView;
import com.renrevio.resources.views.persons_views.CreatePersonView;

public final class ViewChoiceAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DistouchSpinnerLayout containerChoiceAdmin;

  @NonNull
  public final EditText etAdminTitle;

  @NonNull
  public final AdminInfoView viewAdminInfo;

  @NonNull
  public final CreatePersonView viewCreatePerson;

  @NonNull
  public final LoadingView viewLoading;

  /**
   * Private: bind is the only caller and passes five non-null children.
   */
  private ViewChoiceAdminBinding(@NonNull LinearLayout rootView,
      @NonNull DistouchSpinnerLayout containerChoiceAdmin, @NonNull EditText etAdminTitle,
      @NonNull AdminInfoView viewAdminInfo, @NonNull CreatePersonView viewCreatePerson,
      @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.containerChoiceAdmin = containerChoiceAdmin;
    this.etAdminTitle = etAdminTitle;
    this.viewAdminInfo = viewAdminInfo;
    this.viewCreatePerson = viewCreatePerson;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoiceAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChoiceAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, while parent
    // still supplies layout params; attaching is done below only when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_choice_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChoiceAdminBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the break leaves it pointing at the absent view; a
      // layout lacking both et_admin_title and view_loading reports et_admin_title, the earlier of
      // the two.
      id = R.id.container_choice_admin;
      DistouchSpinnerLayout containerChoiceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (containerChoiceAdmin == null) {
        break missingId;
      }

      id = R.id.et_admin_title;
      EditText etAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAdminTitle == null) {
        break missingId;
      }

      id = R.id.view_admin_info;
      AdminInfoView viewAdminInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewAdminInfo == null) {
        break missingId;
      }

      id = R.id.view_create_person;
      CreatePersonView viewCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (viewCreatePerson == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // All five lookups passed; the cast needs rootView to be a LinearLayout or it throws
      // ClassCastException.
      return new ViewChoiceAdminBinding((LinearLayout) rootView, containerChoiceAdmin, etAdminTitle,
          viewAdminInfo, viewCreatePerson, viewLoading);
    }
    // Converts the int id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
