/*
 * Binds a list of title-and-icon items to the rows of a list view. When getView receives a
 * recycled row, it reuses it and takes the two child views from the Holder stored as the row's
 * tag, so findViewById runs only when a row is first inflated. Each call then writes the item's
 * title and sets its image id as the icon's background resource.
 */
package com.renrevio.hosting.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrevio.hosting.R;

import java.util.ArrayList;

public class PlanServicesAdapter extends BaseAdapter {

/**
 * The constructor stores the list it is passed, not a copy, and a null list makes getCount throw.
 */
private ArrayList<AdapterItem> items;

public PlanServicesAdapter(ArrayList<AdapterItem> items) {
    this.items = items;
}

@Override
public int getCount() {
    return items.size();
}

@Override
public AdapterItem getItem(int position) {
    return items.get(position);
}

@Override
public long getItemId(int position) {
    // The position doubles as the id, so ids shift whenever items are inserted or removed.
    return position;
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
    Holder holder;
    if (convertView == null) {
        convertView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_plan_service, null);
        holder = new Holder(
                (TextView) convertView.findViewById(R.id.tv_title),
                (ImageView) convertView.findViewById(R.id.iv_ico));

        convertView.setTag(holder);
    } else {
        holder = (Holder) convertView.getTag();
    }

    // Заполнение данными
    AdapterItem item = getItem(position);

    holder.title.setText(item.title);
    holder.ico.setBackgroundResource(item.image);

    return convertView;
}

/**
 * Holder views
 */
private class Holder {

    public final TextView title;
    public final ImageView ico;

    public Holder(TextView title, ImageView ico) {
        this.title = title;
        this.ico = ico;
    }
}

/**
 * Class for items content
 */
public static class AdapterItem {

    private String title;
    private int image;

    public AdapterItem(String title, int image) {
        this.title = title;
        this.image = image;
    }
}
}
