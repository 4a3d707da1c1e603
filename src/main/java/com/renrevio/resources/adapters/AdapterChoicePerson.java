/*
 * Shows a list of persons plus one extra final row for adding a new person, and tracks the current
 * person. getCount adds one row past the list and getItem returns null for it. getView uses that
 * null to draw the add row with a plus icon, and a tap on it calls onChoiceAddPerson. Tapping a
 * person row makes that person current, passes them to onChoicePerson and redraws, so the radio
 * image is enabled only on the row whose id matches the current person. Subclasses supply both
 * callbacks.
 */
package com.renrevio.resources.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.squareup.picasso.Picasso;
import com.renrevio.resources.R;

import java.util.List;

public abstract class AdapterChoicePerson extends BaseAdapter {

    private List<IPerson> persons;
    private IPerson current;

    public abstract void onChoicePerson(IPerson person);

    public abstract void onChoiceAddPerson();

    public AdapterChoicePerson(List<IPerson> persons, IPerson current) {
        this.persons = persons;
        this.current = current;
    }

    public IPerson getCurrentPerson() {
        return current;
    }

    @Override
    public int getCount() {
        return persons.size() + 1;
    }

    @Override
    public IPerson getItem(int position) {
        // A position equal to the list size is the add row. With three persons, positions 0 to 2
        // return them and position 3 returns null.
        return position == persons.size() ? null : persons.get(position);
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
        final IPerson person = getItem(position);
        Context context = convertView.getContext();
        if (person == null) {
            holder.tilte.setText(context.getResources().getString(R.string.fragment_domain_choice_person_new_admin_short_title));
            // Any recycled view can serve either kind of row, so the add row clears the radio
            // background and swaps in the plus icon. The person branch restores both the
            // background and the image.
            holder.radioBtn.setBackground(null);
            holder.radioBtn.setImageResource(R.drawable.ic_add_grey);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChoiceAddPerson();
                }
            });
        } else {
            holder.tilte.setText(person.getName());
            holder.radioBtn.setBackgroundResource(R.drawable.view_selector_radio_btn);
            Picasso.with(context).load(R.drawable.view_selector_radio_btn).into(holder.radioBtn);
            // current's id is read for every person row, so current has to be set whenever person
            // rows are drawn. The row is marked by comparing ids with ==.
            holder.radioBtn.setEnabled(current.getId() == person.getId());
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // current is updated before the callback, so getCurrentPerson already returns
                    // the new person inside onChoicePerson.
                    current = person;
                    AdapterChoicePerson.this.onChoicePerson(getItem(position));
                    AdapterChoicePerson.this.notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }

    class ViewHolder {
        TextView tilte;
        ImageView radioBtn;
        View container;
    }
}
