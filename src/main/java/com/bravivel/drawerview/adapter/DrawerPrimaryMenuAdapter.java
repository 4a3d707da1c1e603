/*
 * Adds single selection and enable toggling to the drawer adapter, with items matched by id. set
 * selects the first item of a non-empty list. select clears every item's selected flag and then
 * sets the chosen one, so at most one item stays selected. Both lookups return the first item with
 * the id, cast to PrimaryMenuItem, or null when no item matches.
 */
package com.bravivel.drawerview.adapter;

import android.content.Context;
import android.os.Handler;

import com.bravivel.drawerview.items.DrawerMenuItem;
import com.bravivel.drawerview.items.PrimaryMenuItem;

import java.util.List;

public class DrawerPrimaryMenuAdapter  extends DrawerItemsAdapter {

    public DrawerPrimaryMenuAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    public void set(List<? extends DrawerMenuItem> items) {
        this.items = (List<DrawerMenuItem>) items;
        // An empty list leaves nothing selected; select also raises its own full refresh before
        // the one below.
        if(items.size()>0) {
            select(items.get(0).getId(), true);
        }
        notifyDataSetChanged();
    }

    public PrimaryMenuItem setEnabled(String id, boolean enabled) {
        for (DrawerMenuItem it : items) {
            if (it.getId().equals(id)) {
                it.setEnabled(enabled);
                notifyDataSetChanged();
                // The matching item must be a PrimaryMenuItem, or this cast throws
                // ClassCastException.
                return (PrimaryMenuItem) it;
            }
        }
        return null;
    }

    public PrimaryMenuItem select(String id, boolean enabled) {
        for (DrawerMenuItem it : items) {
            if (it.getId().equals(id)) {
                // Selections are cleared only once the id is found, so an unknown id leaves the
                // current selection as it is.
                for(DrawerMenuItem i : items){
                    i.setSelected(false);
                }
                // Passing false leaves no item selected at all.
                it.setSelected(enabled);
                notifyDataSetChanged();
                return (PrimaryMenuItem) it;
            }
        }
        return null;
    }
}
