/*
 * Lists the domains picked for payment as swipeable rows that the user can remove one at a time.
 * Each IDomainInfo is wrapped with the index it had in the constructor's list, and that index is
 * its item id, which stays with it after earlier rows are removed. removeItem updates the list,
 * tells the listener and rebinds the affected rows, and getDomains hands back what is left in its
 * current order. The listener decides whether the last remaining row may still be swiped.
 */
package com.renrevio.resources.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.bravivel.timewebsdk.beans.enums.DomainPaymentType;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.renrevio.resources.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDomainsPayment extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    /**
     * onRemoveDomain gets no argument and is called before the view is told of the removal;
     * needBlockLastItemSwypable is asked on each bind while only one row is left.
     */
    public interface DomainAdapterListener{
        void onRemoveDomain();
        boolean needBlockLastItemSwypable();
    }

    /**
     * Pairs a domain with a fixed id; the ids come from the constructor loop, so they are unique
     * and start at 0, but after a removal they no longer match positions.
     */
    private class DomainPayment{
        private DomainPayment(int id, IDomainInfo domainInfo) {
            this.id = id;
            this.domainInfo = domainInfo;
        }

        private int id;
        private IDomainInfo domainInfo;
    }

    private DomainAdapterListener listener;
    private List<DomainPayment> domains = new ArrayList<>();

    public AdapterDomainsPayment(List<IDomainInfo> domainInfos, DomainAdapterListener listener) {
        this.listener = listener;

        for (int i = 0; i < domainInfos.size(); i++) {
            domains.add(new DomainPayment(i, domainInfos.get(i)));
        }
    }

    /**
     * All rows from the removed position onward are rebound, so their bound positions stay
     * current. When one row is left it is rebound as well, so the last-item swipe rule gets
     * applied.
     */
    public void removeItem(int position){
        domains.remove(position);
        listener.onRemoveDomain();
        notifyItemRemoved(position);

        if (domains.size() == 1){
            notifyItemRangeChanged(0, domains.size());
        } else {
            notifyItemRangeChanged(position, domains.size());
        }
    }


    /**
     * Builds a new list on each call, so changing it does not touch the adapter's rows.
     */
    public List<IDomainInfo> getDomains(){
        List<IDomainInfo> domainInfos = new ArrayList<>();

        for (DomainPayment domain: domains){
            domainInfos.add(domain.domainInfo);
        }

        return domainInfos;
    }

    @Override
    public long getItemId(int position) {
        return domains.get(position).id;
    }

    @Override
    public int getItemCount() {
        return domains.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_domain_payment, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        SwipeLayout swDomain = viewHolder.itemView.findViewById(R.id.sl_swipe_container);

        // With one row left, swipe is allowed only if the listener does not block it; with more
        // rows every row can be swiped.
        if (getItemCount() == 1){
            swDomain.setSwipeEnabled(!listener.needBlockLastItemSwypable());
        } else {
            swDomain.setShowMode(SwipeLayout.ShowMode.PullOut);
            swDomain.setSwipeEnabled(true);
        }

        TextView tvTitle = viewHolder.itemView.findViewById(R.id.tv_title);
        TextView tvSubTitle = viewHolder.itemView.findViewById(R.id.tv_sub_title);
        final View llRemoveContainer = viewHolder.itemView.findViewById(R.id.ll_remove_container);

        IDomainInfo domain = domains.get(position).domainInfo;

        int subTitle;

        // An IDomain gets the register title only for NEED_BUYING and the prolong title for any
        // other payment type; an IDomainInfo that is not an IDomain always gets the register
        // title.
        if (domain instanceof IDomain){
            subTitle = ((IDomain) domain).getDomainState().getType().equals(DomainPaymentType.NEED_BUYING) ?
                    R.string.fragment_payment_card_domain_payment_register_title :
                    R.string.fragment_payment_card_domain_payment_prolong_title;
        } else {
            subTitle = R.string.fragment_payment_card_domain_payment_register_title;
        }

        tvSubTitle.setText(subTitle);
        tvTitle.setText(domain.getDomainTitle());

        llRemoveContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the holder's current adapter position, which stays right even before
                // removeItem's rebind of the rows that follow has run.
                int currentPosition = viewHolder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    removeItem(currentPosition);
                }
            }
        });


        // Registers the row with the swipe adapter's item manager, which finds its SwipeLayout
        // through getSwipeLayoutResourceId.
        mItemManger.bindView(viewHolder.itemView, position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_swipe_container;
    }


}
