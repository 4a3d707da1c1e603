/*
 * Maps each drawer item to a view type by its class and creates the matching holder for that type.
 * The ItemType value serves both as the RecyclerView view type and, in the holder base, as the
 * layout resource to inflate. Only primary, secondary and profile items are supported.
 */
package com.bravivel.drawerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravivel.drawerview.adapter.view_holders.PrimaryMenuViewHolder;
import com.bravivel.drawerview.adapter.view_holders.ProfileMenuViewHolder;
import com.bravivel.drawerview.adapter.view_holders.SecondaryMenuViewHolder;
import com.bravivel.drawerview.items.DrawerMenuItem;
import com.bravivel.drawerview.items.ItemType;
import com.bravivel.drawerview.items.PrimaryMenuItem;
import com.bravivel.drawerview.items.ProfileMenuItem;
import com.bravivel.drawerview.items.SecondaryMenuItem;

public class DrawerItemsAdapter extends BaseAdapter<DrawerItemViewHolder> {

    public DrawerItemsAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    public int getItemViewType(int position) {
        DrawerMenuItem drawerMenuItem = getItem(position);
        // Returns the same getValue numbers that onCreateViewHolder compares against, so each item
        // class reaches its own holder.
        if (drawerMenuItem instanceof PrimaryMenuItem) {
            return ItemType.PRIMARY_MENU_ITEM.getValue();
        } else if (drawerMenuItem instanceof SecondaryMenuItem) {
            return ItemType.SECONDARY_MENU_ITEM.getValue();
        } else if (drawerMenuItem instanceof ProfileMenuItem) {
            return ItemType.PROFILE_MENU_ITEM.getValue();
        }
        // Any other DrawerMenuItem subclass placed in the list fails here as soon as RecyclerView
        // asks for its type.
        throw new RuntimeException("Cant  find view type");
    }

    @NonNull
    @Override
    public DrawerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType == ItemType.PRIMARY_MENU_ITEM.getValue()){
            return new PrimaryMenuViewHolder(parent);
        }
        else if(viewType == ItemType.SECONDARY_MENU_ITEM.getValue()){
            return new SecondaryMenuViewHolder(parent);
        }
        else if(viewType == ItemType.PROFILE_MENU_ITEM.getValue()){
            return new ProfileMenuViewHolder(parent);
        }


        // Not reached while getItemViewType only returns the three values checked above.
        return null;
    }
}
