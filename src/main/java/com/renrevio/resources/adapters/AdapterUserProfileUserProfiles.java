/*
 * Two-page ViewPager adapter that shows an organization-info page at position 0 and a person-info
 * page at position 1. Each page view is created on its first instantiateItem call and kept in a
 * field for reuse. Profile data and errors arrive through onGetProfileInfo and onError, which pass
 * the same object to both page views. Those two methods read both fields directly, so both pages
 * must have been instantiated before either is called. Page titles come from string resources tied
 * to the same two positions.
 */
package com.renrevio.resources.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.request.account.PutUpdateUserProfile;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfileInfo;
import com.renrevio.resources.R;
import com.renrevio.resources.views.users_profile_views.ChangeUserInfoViewListener;
import com.renrevio.resources.views.users_profile_views.ChangeUserOrganizationInfoView;
import com.renrevio.resources.views.users_profile_views.ChangeUserPersonInfoView;

public class AdapterUserProfileUserProfiles extends PagerAdapter implements ChangeUserInfoViewListener {

    /**
     * Used both to build the page views and to resolve the page-title strings.
     */
    private Context context;

    private ChangeUserPersonInfoView personInfoView;
    private ChangeUserOrganizationInfoView organizationInfoView;


    public AdapterUserProfileUserProfiles(Context context) {
        this.context = context;
    }

    /**
     * Sends one profile object to both pages. Each field stays null until its page has been
     * instantiated, so this call needs both pages built first.
     */
    public void onGetProfileInfo(IProfileInfo profileInfo) {
        personInfoView.prepare(profileInfo);
        organizationInfoView.prepare(profileInfo);
    }

    public void onError(TimeWebError error) {
        personInfoView.onError(error);
        organizationInfoView.onError(error);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cases must match getCount and getPageTitle, with 0 for organization and 1 for
        // person. Each case returns the added view itself as the page key, which is what
        // isViewFromObject compares against.
        switch (position) {
            case 0: {
                if (organizationInfoView == null) {
                    organizationInfoView = new ChangeUserOrganizationInfoView(context);
                }
                container.addView(organizationInfoView);
                return organizationInfoView;
            }
            case 1: {
                if (personInfoView == null) {
                    personInfoView = new ChangeUserPersonInfoView(context);
                }
                container.addView(personInfoView);
                return personInfoView;
            }
            // getCount returns 2, so the pager never asks for positions outside 0 and 1.
            default:
                return container.getChildAt(position);
        }

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title order mirrors instantiateItem: 0 is the organization page and 1 is the person
        // page.
        switch (position) {
            case 0:
                return context.getString(com.renrevio.resources.R.string.fragment_change_profile_organization_title);
            case 1:
                return context.getString(R.string.fragment_change_profile_person_title);
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void onUpdateUserInfo(@NonNull PutUpdateUserProfile model) {

    }
}
