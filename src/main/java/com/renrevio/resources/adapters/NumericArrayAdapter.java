/*
 * ArrayAdapter of strings that shows each item in a row layout with a number label and a data
 * text. Rows are reused through a view holder stored as the row view's tag. The row at position 0
 * hides its number, and every later row shows its position followed by a dot.
 */
package com.renrevio.resources.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrevio.resources.R;

public class NumericArrayAdapter extends ArrayAdapter<String> {

    public NumericArrayAdapter(@NonNull Context context, @NonNull String[] objects) {
        super(context, R.layout.view_holder_simple_numeric_item, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // A new row gets a Holder attached as its tag, so recycled rows skip the findViewById
            // lookups.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_holder_simple_numeric_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Position 0 gets no number, so numbering starts at the second item. For example, position
        // 3 shows "3.".
        if (position == 0) {
            holder.tvNumber.setVisibility(View.GONE);
        } else {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(position + ".");
        }

        holder.tvData.setText(getItem(position));

        return convertView;
    }

    /**
     * Caches the two TextViews of one row. Both IDs must exist in the inflated layout.
     */
    public class Holder {
        public TextView tvNumber;
        public TextView tvData;

        public Holder(View pView) {
            tvNumber = pView.findViewById(R.id.tv_number);
            tvData = pView.findViewById(R.id.tv_data);
        }

    }

}
