/*
 * Backs a drop-down of domain-name suggestions built from known zones. Until the first filtering
 * the rows are the bare zone names; after that, getFilter turns typed text of the form name.suffix
 * into one row per matching zone, joining the typed name to the zone name. itemsObserver keeps a
 * copy of the zones to match against, and items holds what is shown and is replaced by each
 * published result.
 */
package com.renrevio.resources.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainZone;
import com.renrevio.resources.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdapterDomainsZones extends BaseAdapter implements Filterable {


    /**
     * Holds the zone id, which orders the suggestions, and the text shown; toString returns that
     * text, which Filter's default convertResultToString uses when a suggestion is picked.
     */
    private class FilterDomainItem {
        public final int id;
        public final String item;

        FilterDomainItem(int id, String item) {
            this.item = item;
            this.id = id;
        }

        @Override
        public String toString() {
            return item;
        }
    }

    private List<IDomainZone> itemsObserver;
    private List<FilterDomainItem> items = new ArrayList<>();


    public AdapterDomainsZones(List<IDomainZone> domainItems) {
        for (IDomainZone item : domainItems) {
            items.add(new FilterDomainItem(item.getZoneId(), item.getZoneName()));
        }

        itemsObserver = new ArrayList<>(domainItems);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FilterDomainItem getItem(int i) {
        return items.get(i);
    }

    /**
     * The position serves as the id, so an id does not follow a zone across filtering.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int id, View view, ViewGroup viewGroup) {
        // Inflates a row only when there is no recycled view to reuse.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.simple_dropdown_item, viewGroup, false);
        }

        FilterDomainItem item = getItem(id);

        TextView tvItem = view.findViewById(R.id.tv_title);
        tvItem.setText(item.item);

        return view;
    }


    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                List<FilterDomainItem> filteredList = (ArrayList<FilterDomainItem>) results.values;

                items = new ArrayList<FilterDomainItem>(filteredList);
                // Orders suggestions by ascending zone id rather than by their order in the zone
                // list.
                Collections.sort(items, new Comparator<FilterDomainItem>() {
                    @Override
                    public int compare(FilterDomainItem o1, FilterDomainItem o2) {
                        return o1.id - o2.id;
                    }
                });

                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<FilterDomainItem> filterResult = new ArrayList<>();
                if (constraint != null) {
                    String prefixString = constraint.toString();

                    // Text without a dot yields no suggestions.
                    if (!prefixString.contains(".") || !(prefixString.indexOf(".") < constraint.length())){
                        results.count = filterResult.size();
                        results.values = filterResult;
                        return results;
                    }

                    // Splits at the first dot: "shop.r" gives the name "shop" and the suffix "r",
                    // and "a.b.c" gives the name "a" and the suffix "b.c".
                    String suffixString = prefixString.substring(prefixString.indexOf(".") + 1).toLowerCase();
                    String nameDomain = prefixString.substring(0, prefixString.indexOf(".")).toLowerCase();

                    for (int i = 0; i < itemsObserver.size(); i++) {
                        IDomainZone item = itemsObserver.get(i);

                        String compString = item.getZoneName().toLowerCase();

                        // A zone matches when its lowercase name, with whitespace ignored, starts
                        // with the suffix: with zones "ru" and "org", "shop.r" yields only
                        // "shop.ru", and an empty suffix, as in "shop.", matches every zone. Zone
                        // names containing "--" are skipped.
                        if (compString.replaceAll("\\s", "").startsWith(suffixString.replaceAll("\\s", ""))) {
                            if (!compString.contains("--")) {
                                filterResult.add(new FilterDomainItem(item.getZoneId(), nameDomain + "." + compString));
                            }
                        }
                    }
                }
                // A null constraint also ends here, with an empty result.
                results.count = filterResult.size();
                results.values = filterResult;

                return results;
            }
        };
    }
}
