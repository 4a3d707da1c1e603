/*
 * A drawer menu row with an icon and a title, whose barge is set to zero when it is built.
 */
package com.bravivel.drawerview.items;

import androidx.annotation.DrawableRes;

public class SecondaryMenuItem extends DrawerMenuItem {
    public SecondaryMenuItem(String id, @DrawableRes int ico, String title) {
        super(id, ico, title, 0);
    }
}
