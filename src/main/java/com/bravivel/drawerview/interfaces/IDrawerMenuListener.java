/*
 * Callback for a drawer's choices: a primary item, a secondary item or a profile, each passed as
 * the item object that was picked.
 */
package com.bravivel.drawerview.interfaces;

import com.bravivel.drawerview.items.PrimaryMenuItem;
import com.bravivel.drawerview.items.ProfileMenuItem;
import com.bravivel.drawerview.items.SecondaryMenuItem;

/**
 * Told what the user picked in the drawer.
 */
public interface IDrawerMenuListener {
    void onChoicePrimaryMenuItem(PrimaryMenuItem menuItem);

    void onChoiceSecondaryMenuItem(SecondaryMenuItem menuItem);

    void onChangeProfile(ProfileMenuItem menuItem);
}
