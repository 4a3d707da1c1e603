/*
 * Binds a profile row: icon, title and a click listener. A click posts message code 1 with the
 * item to the shared Handler. Unlike the other rows it has no enabled, selection or badge
 * handling.
 */
package com.bravivel.drawerview.adapter.view_holders;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravivel.drawerview.R;
import com.bravivel.drawerview.adapter.DrawerItemViewHolder;
import com.bravivel.drawerview.items.ItemType;
import com.bravivel.drawerview.items.ProfileMenuItem;

public class ProfileMenuViewHolder extends DrawerItemViewHolder<ProfileMenuItem> {

    private ImageView ivIco;
    private TextView tvTitle;
    private View container;



    public ProfileMenuViewHolder(@NonNull ViewGroup parent) {
        super(parent, ItemType.PROFILE_MENU_ITEM);
    }

    @Override
    public void iniUi(View itemView) {
        ivIco = itemView.findViewById(R.id.iv_ico);
        tvTitle = itemView.findViewById(R.id.tv_title);
        container = itemView.findViewById(R.id.rbtn_item);
    }

    @Override
    public void onBindViewHolder(Context context, Handler handler, int position, ProfileMenuItem it) {
        // Unlike the primary and secondary rows, this row calls the two-argument attachImage,
        // passing true.
        it.attachImage(ivIco, true);
        tvTitle.setText(it.getTitle());
        // The listener is replaced on each bind, so a recycled holder sends the item it was last
        // bound to.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // message code 1: profile item selected
                handler.sendMessage(handler.obtainMessage(1, it));
            }
        });
    }
}
