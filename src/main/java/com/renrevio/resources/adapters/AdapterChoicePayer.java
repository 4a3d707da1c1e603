/*
 * A list of payer organizations followed by one extra row for adding a new payer. The selected
 * payer is kept in current and compared by payer id to mark each row's radio image. A tap on a
 * payer row stores it, reports it through onChoicePayer and redraws the list. A tap on the add row
 * only calls onChoiceAddPayer. Subclasses supply both callbacks.
 */
package com.renrevio.resources.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.squareup.picasso.Picasso;
import com.renrevio.resources.R;

import java.util.List;

public abstract class AdapterChoicePayer extends BaseAdapter {
    /**
     * Stored by reference; its size drives the row count.
     */
    private List<IPayerOrganization> payers;
    /**
     * Must be non-null once any payer row is drawn, since its id is read for each one.
     */
    private IPayerOrganization current;

    public AdapterChoicePayer(List<IPayerOrganization> responsePayers, IPayerOrganization currentPerson) {
        current = currentPerson;
        payers = responsePayers;
    }

    public IPayerOrganization getCurrentPerson() {
        return current;
    }

    @Override
    public int getCount() {
        // One extra row at the end for adding a payer: 3 payers give 4 rows.
        return payers.size() + 1;
    }

    @Override
    public IPayerOrganization getItem(int position) {
        // The last position returns null, which getView treats as the add row.
        return position == payers.size() ? null : payers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_title_with_radio_btn, null);
            vh = new ViewHolder();
            vh.container = convertView.findViewById(R.id.container);
            vh.radioBtn = convertView.findViewById(R.id.iv_radio_button);
            vh.tilte = convertView.findViewById(R.id.tv_title);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        IPayerOrganization person = getItem(position);
        Context context = convertView.getContext();
        // Rows are recycled between the add kind and the payer kind, so each branch resets both
        // the background and the image of the radio view.
        if (person == null) {
            vh.tilte.setText(context.getResources().getString(R.string.fragment_domain_choice_person_new_admin_short_title));
            vh.radioBtn.setBackground(null);
            vh.radioBtn.setImageResource(R.drawable.ic_add_grey);

            vh.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChoiceAddPayer();
                }
            });
        } else {
            vh.tilte.setText(person.getCompanyName());
            vh.radioBtn.setBackgroundResource(R.drawable.view_selector_radio_btn);
            Picasso.with(context).load(R.drawable.view_selector_radio_btn).into(vh.radioBtn);
            // Selection is decided by comparing payer ids.
            vh.radioBtn.setEnabled(current.getPayerId() == person.getPayerId());

            vh.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped payer before the callback, so getCurrentPerson already
                    // returns it inside onChoicePayer.
                    current = person;
                    onChoicePayer(getItem(position));
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    public abstract void onChoicePayer(IPayerOrganization payer);

    public abstract void onChoiceAddPayer();

    class ViewHolder {
        TextView tilte;
        ImageView radioBtn;
        View container;
    }
}
