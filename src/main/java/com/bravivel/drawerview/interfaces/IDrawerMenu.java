/*
 * Declares what a drawer exposes. It fills the primary, secondary and footer menus, lists, adds,
 * switches and removes profiles, and changes single items by their string id.
 */
package com.bravivel.drawerview.interfaces;

import com.bravivel.drawerview.items.PrimaryMenuItem;
import com.bravivel.drawerview.items.ProfileMenuItem;
import com.bravivel.drawerview.items.SecondaryMenuItem;

import java.util.List;

/**
 * What a drawer offers its screen: its menus and the accounts in its header.
 */
public interface IDrawerMenu {
    List<ProfileMenuItem> getProfiles();

    void setPrimaryMenuItems(PrimaryMenuItem... items);

    void setSecondaryMenuItems(SecondaryMenuItem... items);

    void setFooterMenuItems(SecondaryMenuItem... items);

    /**
     * This and the next method are two forms of one call: profiles are given as a list or as
     * varargs, plus a flag for showing the add button.
     */
    void setProfilesItems(List<ProfileMenuItem> items, boolean showAddButton);

    void setProfilesItems(boolean showAddButton, ProfileMenuItem... items);

    void setPrimaryMenuItemEnabled(String id, boolean isEnabled);

    void makeSelected(String id, boolean onUserAction);

    void updatePrimaryMenuItemBarge(String id, Boolean showBarge);

    void makeProfileActive(String id, boolean showLoading);

    void addOrUpdateProfile(ProfileMenuItem profile, boolean makeActive, boolean showLoading);

    void removeProfile(String id, boolean showLoading);
}
