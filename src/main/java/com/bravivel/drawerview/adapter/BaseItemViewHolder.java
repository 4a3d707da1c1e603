/*
 * Inflates the layout whose resource id is the ItemType value, without attaching it to the parent,
 * because RecyclerView adds the view itself. It then calls iniUi once so subclasses can look up
 * their child views before any bind.
 */
package com.bravivel.drawerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.drawerview.items.ItemType;

public abstract class BaseItemViewHolder<T> extends RecyclerView.ViewHolder{

    public BaseItemViewHolder(@NonNull ViewGroup parent, ItemType itemType) {
        super(LayoutInflater.from(parent.getContext()).inflate(itemType.getValue(), parent, false));
        // This runs inside the superclass constructor, before subclass field initializers; a view
        // field declared with an initializer would overwrite what iniUi set.
        iniUi(itemView);
    }

    public abstract void iniUi(View itemView);

    public abstract void onBindViewHolder(Context context, Handler handler, int position, T data);
}
