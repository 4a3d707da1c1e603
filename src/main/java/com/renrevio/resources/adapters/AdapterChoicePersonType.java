/*
 * Offers a fixed two-row choice between PersonType.INDIVIDUAL and PersonType.ORGANIZATION and
 * remembers which one is chosen. Row labels are read by position from a string array, so the
 * array's order must match getItem. A tap stores the row's type, reports it to the subclass
 * through onChoicePersonType, and redraws so only the chosen row's radio image is enabled.
 */
package com.renrevio.resources.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.renrevio.resources.R;

public abstract class AdapterChoicePersonType extends BaseAdapter {

    private PersonType choicedPerson;

    public abstract void onChoicePersonType(PersonType personType);

    public AdapterChoicePersonType(PersonType choicedPerson) {
        this.choicedPerson = choicedPerson;
    }

    public PersonType getChoicePerson() {
        return choicedPerson;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public PersonType getItem(int position) {
        // Position 0 is INDIVIDUAL. Every other position, including any out of range, is
        // ORGANIZATION.
        return position == 0 ? PersonType.INDIVIDUAL : PersonType.ORGANIZATION;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_title_with_radio_btn, null);
            holder = new ViewHolder();
            holder.container = convertView.findViewById(R.id.container);
            holder.radioBtn = (ImageView) convertView.findViewById(R.id.iv_radio_button);
            holder.tilte = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label array is looked up again on each bind. Only its first two entries are used.
        holder.tilte.setText(convertView.getContext().getResources().getStringArray(R.array.fragment_domain_choice_persons_type_array)[position]);
        // equals is called on the row's type, not on the stored choice, so a null choicedPerson
        // just leaves both rows unmarked.
        holder.radioBtn.setEnabled(getItem(position).equals(choicedPerson));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is updated before the callback, so getChoicePerson already returns the
                // new type inside onChoicePersonType.
                choicedPerson = getItem(position);
                onChoicePersonType(choicedPerson);
                AdapterChoicePersonType.this.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tilte;
        ImageView radioBtn;
        View container;
    }
}
