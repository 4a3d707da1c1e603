/*
 * Binds a secondary menu row: icon, title and a text badge showing the count. A click posts
 * message code 4 with the item to the shared Handler. There is no enabled or selected styling,
 * unlike the primary row.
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
import com.bravivel.drawerview.items.SecondaryMenuItem;

public class SecondaryMenuViewHolder extends DrawerItemViewHolder<SecondaryMenuItem> {

    private ImageView ivIco;
    private TextView tvTitle;
    private TextView tvBarge;
    private View container;



    public SecondaryMenuViewHolder(@NonNull ViewGroup parent) {
        super(parent, ItemType.SECONDARY_MENU_ITEM);
    }

    @Override
    public void iniUi(View itemView) {
        ivIco = itemView.findViewById(R.id.iv_ico);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvBarge = itemView.findViewById(R.id.tv_barge_title);
        container = itemView.findViewById(R.id.rbtn_item);
    }

    @Override
    public void onBindViewHolder(Context context, Handler handler, int position, SecondaryMenuItem it) {
        it.attachImage(ivIco);
        tvTitle.setText(it.getTitle());
        // Only zero hides the badge; negative counts are shown as text. A hidden badge keeps its
        // layout space.
        if (it.getBarge() == 0) {
            tvBarge.setVisibility(View.INVISIBLE);
        } else {
            tvBarge.setVisibility(View.VISIBLE);
            // String concatenation turns the int into decimal text, for example 12 becomes "12".
            // The text is written only when the badge is shown, so a hidden badge keeps its old
            // text.
            tvBarge.setText(""+it.getBarge());
        }
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // message code 4: secondary menu item selected
                handler.sendMessage(handler.obtainMessage(4, it));
            }
        });
    }
}
