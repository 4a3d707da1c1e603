package com.bravivel.drawerview.items;

import androidx.annotation.DrawableRes;

public class PrimaryMenuItem extends DrawerMenuItem {
    public PrimaryMenuItem(String id, @DrawableRes int ico, String title, int barge) {
        super(id, ico, title, barge);
    }

    /**
     * The primary menu shows the barge as a mark only: true sets it, false clears it.
     */
    public void setBarge(Boolean show) {
        // Null counts as false, so any value but TRUE clears the mark to 0.
        barge = Boolean.TRUE.equals(show) ? 1 : 0;
    }
}
