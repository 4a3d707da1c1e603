/*
 * A two-row single-choice list for whether an organization is a resident. It maps row 0 to true
 * and row 1 to false and takes its titles by position from the organization string array. The
 * current choice is kept in isResident. A tap updates it, passes it to the subclass's
 * onChoiceCountryType and refreshes the list, so that the enabled radio image follows the choice.
 */
package com.renrevio.resources.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrevio.resources.R;

public abstract class AdapterChoiceOrganizationCountry extends BaseAdapter {
    private boolean isResident;

    public AdapterChoiceOrganizationCountry(boolean isResident) {
        this.isResident = isResident;
    }

    public boolean getChoicedCountyType() {
        return isResident;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Boolean getItem(int position) {
        // Any position other than 0 yields false, so index 0 of the title array is the resident
        // option.
        return position == 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AdapterChoiceOrganizationCountry.ViewHolder vh;
        // New rows are inflated and their holder stored in the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_title_with_radio_btn, null);
            vh = new AdapterChoiceOrganizationCountry.ViewHolder();
            vh.container = convertView.findViewById(R.id.container);
            vh.radioBtn = convertView.findViewById(R.id.iv_radio_button);
            vh.tilte = convertView.findViewById(R.id.tv_title);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.tilte.setText(convertView.getContext().getResources().getStringArray(R.array.fragment_domain_person_organization_citizen_array)[position]);
        // Enabled means selected: true only where the row's value equals isResident.
        vh.radioBtn.setEnabled(getItem(position).equals(isResident));

        // Rebound on each call, since a recycled row can represent the other position.
        vh.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isResident = getItem(position);
                onChoiceCountryType(isResident);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public abstract void onChoiceCountryType(boolean isRus);

    class ViewHolder {
        TextView tilte;
        ImageView radioBtn;
        View container;
    }
}
