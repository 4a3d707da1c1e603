/*
 * Binds fragment_change_profile_info, a LinearLayout root holding a PagerSlidingTabStrip and a
 * ViewPager. Inflating goes through bind, which requires both views and otherwise throws, so
 * callers can use both fields without null checks.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renrevio.resources.R;
import com.renrevio.resources.views.PagerSlidingTabStrip;

public final class FragmentChangeProfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip pstsChoicePersonType;

  @NonNull
  public final ViewPager vpPersonsTypes;

  private FragmentChangeProfileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabStrip pstsChoicePersonType, @NonNull ViewPager vpPersonsTypes) {
    this.rootView = rootView;
    this.pstsChoicePersonType = pstsChoicePersonType;
    this.vpPersonsTypes = vpPersonsTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. Attaching happens only through the addView
    // below when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_change_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProfileInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, tab strip first. If both views are absent, only
    // psts_choice_person_type is reported, because the first break ends the search.
    missingId: {
      id = R.id.psts_choice_person_type;
      PagerSlidingTabStrip pstsChoicePersonType = ViewBindings.findChildViewById(rootView, id);
      if (pstsChoicePersonType == null) {
        break missingId;
      }

      id = R.id.vp_persons_types;
      ViewPager vpPersonsTypes = ViewBindings.findChildViewById(rootView, id);
      if (vpPersonsTypes == null) {
        break missingId;
      }

      return new FragmentChangeProfileInfoBinding((LinearLayout) rootView, pstsChoicePersonType,
          vpPersonsTypes);
    }
    // Reached only via a break, so id holds the ID of the first view that was not found among the
    // root's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
