/*
 * Provides a single-choice list of domains for a BaseAdapter-backed view, with a text filter that
 * narrows the list. It keeps two lists: sites is what is shown, and sitesObserver is a copy of the
 * full set that every filter pass searches, so narrowing never loses entries. The selected domain
 * is marked by enabling its radio image. Row clicks go to the abstract onItemClick, which a
 * subclass supplies.
 */
package com.renrevio.hosting.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.renrevio.hosting.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoiceSitesAdapter extends BaseAdapter {


  public ChoiceSitesAdapter(List<IDomain> sites, IDomain curentPosition) {
    this.sites = sites;
    // The copy keeps the full set for filtering. sites holds the caller's list until the first
    // filter result replaces it with a new list.
    this.sitesObserver = new ArrayList<>(sites);
    this.curentPosition = curentPosition;
  }

  private List<IDomain> sites;
  private List<IDomain> sitesObserver;
  private IDomain curentPosition;

  @Override
  public int getCount() {
    return sites.size();
  }

  @Override
  public IDomain getItem(int position) {
    return sites.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is simply the position, so it changes whenever the filtered list changes.
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      // With a null root, the row's root layout params are not applied against parent.
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_title_with_radio_btn, null);
      holder = new ViewHolder();
      holder.container = convertView.findViewById(R.id.container);
      holder.radioBtn = (ImageView) convertView.findViewById(R.id.iv_radio_button);
      holder.tilte = (TextView) convertView.findViewById(R.id.tv_title);
      // The holder is stored as the view's tag, so recycled views skip the findViewById lookups.
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    final IDomain curentDomen = getItem(position);

    holder.tilte.setText(curentDomen.getDomainTitle());
    // This compares by reference, so a row is marked only if it is the very object passed to the
    // constructor; an equal but separate IDomain stays unmarked.
    holder.radioBtn.setEnabled(curentPosition == curentDomen);
    holder.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position refers to the list as currently filtered. A subclass should resolve it with
        // getItem, not against the original list.
        onItemClick(position);
      }
    });

    return convertView;
  }

  public abstract void onItemClick(int position);

  public Filter getFilter(){
    return new Filter() {
      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        // publishResults runs on the UI thread and copies the result into a new list, which then
        // becomes what getCount and getView read.
        ArrayList<IDomain> filtered = (ArrayList<IDomain>) results.values;
        sites = new ArrayList<>(filtered);
        notifyDataSetChanged();
      }

      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        ArrayList<IDomain> filtered = new ArrayList<>();
        // The query and each title are lowercased and stripped of all whitespace before the
        // substring test. For example, the query "My Site" becomes "mysite" and matches a title
        // "MySite.com". An empty query matches every domain.
        String searchString = constraint.toString().toLowerCase();
        String checkStr;
        // The search always runs over sitesObserver, which is not changed after construction, so
        // each query starts from the full set.
        for(int i = 0; i< sitesObserver.size(); i++){
          IDomain domain = sitesObserver.get(i);
          checkStr = domain.getDomainTitle().toLowerCase();
          if(checkStr.replaceAll("\\s","").contains(searchString.replaceAll("\\s",""))){
            filtered.add(domain);
          }
        }
        filterResults.count = filtered.size();
        filterResults.values = filtered;
        return filterResults;
      }
    };
  }

  class ViewHolder{
    View container;
    ImageView radioBtn;
    TextView tilte;
  }
}
