/*
 * Binds the view_create_person layout, which contains a person-type selector and title plus two
 * nested custom views, CreateIndividualPersonView and CreateOrganizationPersonView. Both inflate
 * overloads end in bind, which looks up these four children and builds the immutable holder. This
 * binding only holds references to the nested views; building their inner content is left to those
 * view classes.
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
import com.renrevio.resources.views.DistouchSpinnerLayout;
import com.renrevio.resources.views.persons_views.CreateIndividualPersonView;
import com.renrevio.resources.views.persons_views.CreateOrganizationPersonView;

public final class ViewCreatePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DistouchSpinnerLayout containerChoicePersonType;

  @NonNull
  public final EditText etPersonTypeTitle;

  /**
   * Typed as the custom view class, so the layout must declare that class under
   * view_create_individual, not a plain container.
   */
  @NonNull
  public final CreateIndividualPersonView viewCreateIndividual;

  @NonNull
  public final CreateOrganizationPersonView viewCreateOrganization;

  /**
   * Private, so construction always goes through bind's four successful lookups.
   */
  private ViewCreatePersonBinding(@NonNull LinearLayout rootView,
      @NonNull DistouchSpinnerLayout containerChoicePersonType,
      @NonNull EditText etPersonTypeTitle,
      @NonNull CreateIndividualPersonView viewCreateIndividual,
      @NonNull CreateOrganizationPersonView viewCreateOrganization) {
    this.rootView = rootView;
    this.containerChoicePersonType = containerChoicePersonType;
    this.etPersonTypeTitle = etPersonTypeTitle;
    this.viewCreateIndividual = viewCreateIndividual;
    this.viewCreateOrganization = viewCreateOrganization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreatePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreatePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.view_create_person, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreatePersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so if both nested views were absent,
      // view_create_individual would be reported because it is checked first.
      id = R.id.container_choice_person_type;
      DistouchSpinnerLayout containerChoicePersonType = ViewBindings.findChildViewById(rootView, id);
      if (containerChoicePersonType == null) {
        break missingId;
      }

      id = R.id.et_person_type_title;
      EditText etPersonTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPersonTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_create_individual;
      // The lookup's result is cast to CreateIndividualPersonView at this assignment, so a
      // mismatched view class throws a ClassCastException rather than taking the missing path.
      CreateIndividualPersonView viewCreateIndividual = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateIndividual == null) {
        break missingId;
      }

      id = R.id.view_create_organization;
      CreateOrganizationPersonView viewCreateOrganization = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateOrganization == null) {
        break missingId;
      }

      return new ViewCreatePersonBinding((LinearLayout) rootView, containerChoicePersonType,
          etPersonTypeTitle, viewCreateIndividual, viewCreateOrganization);
    }
    // Turns the last stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
