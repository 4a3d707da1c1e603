/*
 * Binds a primary menu row. A disabled item hides the whole row, and the icon is drawn by the item
 * itself. The badge image is shown only when the badge count is nonzero, and the background is
 * highlighted only for the selected item. A click posts message code 2 with the item to the shared
 * Handler, so selection is handled by whoever owns that Handler and not by the row.
 */
package com.bravivel.drawerview.adapter.view_holders;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravivel.drawerview.R;
import com.bravivel.drawerview.adapter.DrawerItemViewHolder;
import com.bravivel.drawerview.items.ItemType;
import com.bravivel.drawerview.items.PrimaryMenuItem;

public class PrimaryMenuViewHolder extends DrawerItemViewHolder<PrimaryMenuItem> {

    private ImageView ivIco;
    private TextView tvTitle;
    private ImageView tvBarge;
    private View background;
    private View container;


    public PrimaryMenuViewHolder(@NonNull ViewGroup parent) {
        super(parent, ItemType.PRIMARY_MENU_ITEM);
    }

    @Override
    public void iniUi(View itemView) {
        ivIco = itemView.findViewById(R.id.iv_ico);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvBarge = itemView.findViewById(R.id.tv_barge_title);
        background = itemView.findViewById(R.id.background);
        container = itemView.findViewById(R.id.rbtn_item);
    }

    @Override
    public void onBindViewHolder(Context context, Handler handler, int position, PrimaryMenuItem data) {
        // GONE also removes the row's space, so disabled items leave no gap.
        container.setVisibility(data.isEnabled() ? View.VISIBLE : View.GONE);
        data.attachImage(ivIco);
        tvTitle.setText(data.getTitle());
        // INVISIBLE hides the badge but keeps its space in the layout. Only zero hides it, so a
        // negative count still shows the badge.
        if (data.getBarge() == 0) {
            tvBarge.setVisibility(View.INVISIBLE);
        } else {
            tvBarge.setVisibility(View.VISIBLE);
        }

        // Both branches set a color because holders are recycled; without the else branch a reused
        // row would keep an earlier highlight.
        if (data.isSelected()) {
            background.setBackgroundColor(context.getResources().getColor(R.color.drawer_color_bg_selected));
        } else {
            background.setBackgroundColor(Color.TRANSPARENT);
        }
        // A new listener is set on each bind so the message carries this bind's item and not the
        // item a recycled holder showed before.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // message code 2: primary menu item selected
                handler.sendMessage(handler.obtainMessage(2, data));
            }
        });
    }
}
