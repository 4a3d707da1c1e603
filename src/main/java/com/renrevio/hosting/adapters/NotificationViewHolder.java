/*
 * Holds one notification row's views, found once when the row is inflated: the clickable
 * container, the title and the expandable message, which NotificationAdapter reads through these
 * getters at each bind.
 */
package com.renrevio.hosting.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrevio.hosting.R;
import com.renrevio.hosting.views.ExpandableTextView;

public class NotificationViewHolder extends RecyclerView.ViewHolder {
    private View rbtnContainer;
    private TextView tvTitle;
    private ExpandableTextView etvMessage;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        rbtnContainer = itemView.findViewById(R.id.rbtn_container);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        etvMessage = (ExpandableTextView) itemView.findViewById(R.id.expand_text_view);
    }

    public View getRbtnContainer() {
        return rbtnContainer;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ExpandableTextView getEtvMessage() {
        return etvMessage;
    }
}
