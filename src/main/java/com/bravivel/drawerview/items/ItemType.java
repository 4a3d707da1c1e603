package com.bravivel.drawerview.items;

import com.bravivel.drawerview.R;

/**
 * Kinds of drawer rows; each value is the row's layout, which also serves as its view type.
 */
public enum ItemType {
    PRIMARY_MENU_ITEM(R.layout.drawer_item_primary),
    SECONDARY_MENU_ITEM(R.layout.drawer_item_secondary),
    PROFILE_MENU_ITEM(R.layout.drawer_item_profile);

    /**
     * The layout resource id. Kinds must keep distinct ids, or their rows share one view type.
     */
    private final int value;

    ItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
