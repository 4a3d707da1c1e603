/*
 * Common holder base type that the drawer adapter works with; it only passes the parent and item
 * type up.
 */
package com.bravivel.drawerview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravivel.drawerview.items.ItemType;

public abstract class DrawerItemViewHolder<T> extends BaseItemViewHolder<T> {

    public DrawerItemViewHolder(@NonNull ViewGroup parent, ItemType itemType) {
        super(parent, itemType);
    }
}
