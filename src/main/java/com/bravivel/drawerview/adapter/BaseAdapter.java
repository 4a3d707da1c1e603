/*
 * Keeps the list of drawer menu items for a RecyclerView and hands each bind to the view holder,
 * along with the Context and Handler given at construction. The whole list can be swapped with
 * set, or one slot can be inserted or overwritten, and each change raises the matching
 * RecyclerView notification. Subclasses choose the view types and create the holders.
 */
package com.bravivel.drawerview.adapter;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.drawerview.items.DrawerMenuItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<H extends BaseItemViewHolder> extends RecyclerView.Adapter<H> {

    private Context context;
    private Handler handler;

    protected List<DrawerMenuItem> items = new ArrayList<>();

    public BaseAdapter(Context context, Handler handler){
        this.context = context;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder holder, int position) {
        // Each holder gets the same Context and Handler, so clicks from every row go through that
        // one Handler.
        holder.onBindViewHolder(context, handler, position, getItem(position));
    }


    public DrawerMenuItem getItem(int position) {
        return items.get(position);
    }

    public void set(List<? extends DrawerMenuItem> items) {
        // The caller's list is stored as given, not copied, so later add and replace calls change
        // that same list and need it to be mutable.
        this.items = (List<DrawerMenuItem>) items;
        notifyDataSetChanged();
    }

    public void add(DrawerMenuItem it, int position) {
        items.add(position, it);
        notifyItemInserted(position);
    }

    public void replace(DrawerMenuItem item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }
}
