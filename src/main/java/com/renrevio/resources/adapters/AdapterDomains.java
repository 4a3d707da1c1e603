/*
 * Feeds a swipeable RecyclerView with domain cards and gives it sticky headers. update supplies
 * the rows, and onBindViewHolder fills each row through fillTitle, fillSubTitle and
 * setupSwappable. The listener hears of a removed domain or a press on a row's payment button.
 * Rows are grouped under two headers by whether the domain's state needs attention. Two lists are
 * kept: domains holds what is shown, and cardsObserver holds the full set from the last update,
 * which getFilter searches and removeItem keeps in step.
 */
package com.renrevio.resources.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.bravivel.timewebsdk.beans.enums.DomainPaymentType;
import com.bravivel.timewebsdk.beans.enums.DomainStatus;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainDateRangeState;
import com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items.DomainDateRangeState;
import com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items.DomainSimpleState;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.renrevio.resources.R;
import com.renrevio.resources.utils.Converter;

import java.util.ArrayList;
import java.util.List;

public class AdapterDomains extends RecyclerSwipeAdapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Callbacks to the owner: onRemoveDomain runs after the row is gone from both lists and the
     * view was told, and onClickPaymentButton runs when a row's payment button is tapped.
     */
    public interface DomainAdapterListener{
        void onRemoveDomain(IDomain iDomain);
        void onClickPaymentButton(IDomain iDomain);
    }

    private DomainAdapterListener listener;

    /**
     * Full set as of the last update, kept apart from domains so a filter can widen again after
     * narrowing; it stays null until update runs, so getFilter needs update to have been called
     * first.
     */
    private List<IDomain> cardsObserver;
    
    /**
     * Rows now shown; after update this is the caller's own list object, so removeItem also
     * removes from that list, and after filtering it is a new list of the matches.
     */
    private List<IDomain> domains = new ArrayList<>();

    public AdapterDomains(DomainAdapterListener listener) {
        this.listener = listener;
    }

    public void update(List<IDomain> domains){
        this.domains = domains;
        cardsObserver = new ArrayList<>(domains);
        notifyDataSetChanged();
    }

    /**
     * The position is read before removing because indexOf returns -1 once the item is gone, and
     * notifyItemRemoved needs the old slot. The item leaves both lists so a later filter cannot
     * bring it back, and the listener is told only after the adapter.
     */
    public void removeItem(IDomain iDomain){
        final int itemPosition = getItemPosition(iDomain);
        domains.remove(iDomain);
        cardsObserver.remove(iDomain);
        notifyItemRemoved(itemPosition);
        listener.onRemoveDomain(iDomain);
    }

    private IDomain getItem(int position){
        return domains.get(position);
    }

    private int getItemPosition(IDomain item){
        return domains.indexOf(item);
    }

    /**
     * Uses the domain's own ID rather than the position, so an id follows its domain through
     * filtering and removal.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getID();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_domain, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) throws IndexOutOfBoundsException {
        // Stops before getItem, which would throw on an empty list.
        if (domains.size() == 0){
            System.out.println("list size is zero...");
            return;
        }

        final IDomain domain = getItem(position);
        SwipeLayout swDomain = viewHolder.itemView.findViewById(R.id.sl_swipe_container);
        swDomain.setShowMode(SwipeLayout.ShowMode.PullOut);
        DomainStatus domainStatus = domain.getDomainState().getStatus();

        // Swiping open, and with it reaching the remove button, is enabled only for these seven
        // statuses; any other status keeps the row closed.
        swDomain.setSwipeEnabled(
                domainStatus.equals(DomainStatus.REGISTRATION_FAIL) ||
                domainStatus.equals(DomainStatus.PROLONGATION_FAIL) ||
                domainStatus.equals(DomainStatus.TRANSFER_FAIL) ||
                domainStatus.equals(DomainStatus.FINAL_EXPIRED) ||
                domainStatus.equals(DomainStatus.AWAITING_PAYMENT) ||
                domainStatus.equals(DomainStatus.REGISTRATION_REQUEST) ||
                domainStatus.equals(DomainStatus.NS_BASED));

        View llSwContainer = viewHolder.itemView.findViewById(R.id.ll_swipe_container);
        TextView tvTitle = viewHolder.itemView.findViewById(R.id.tv_title);
        TextView tvSubTitle = viewHolder.itemView.findViewById(R.id.tv_sub_title);
        View rbPayChoice = viewHolder.itemView.findViewById(R.id.rb_pay_choice);
        final View llRemoveContainer = viewHolder.itemView.findViewById(R.id.ll_remove_container);

        // Holder views are reused across positions, so these calls set this domain's title,
        // subtitle, payment button and click handlers each time the row is bound.
        fillTitle(tvTitle, domain.getDomainTitle());
        fillSubTitle(tvSubTitle, rbPayChoice, domain);
        setupSwappable(swDomain, llSwContainer, llRemoveContainer, domain);

        // Registers the row with the swipe adapter's item manager, which finds its SwipeLayout
        // through getSwipeLayoutResourceId.
        mItemManger.bindView(viewHolder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return domains.size();
    }

    /**
     * Two groups: 1 for domains whose state needs attention and 2 for the rest, which
     * onBindHeaderViewHolder turns into titles. The sticky-header library starts a new header
     * where the id changes between neighbouring rows, so one group shares a single header only
     * when its rows sit together.
     */
    @Override
    public long getHeaderId(int position) {
        return getItem(position).getDomainState().isNeedAttention() ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder hViewHolder, int position) {
        final long headerId = getHeaderId(position);

        TextView tvTitle = hViewHolder.itemView.findViewById(R.id.tv_title);

        // Any id other than 1 or 2 leaves the title as it was; getHeaderId returns only these two.
        switch ((int) headerId){
            case 1:
                tvTitle.setText(hViewHolder.itemView.getContext().getResources()
                        .getString(R.string.fragment_domain_list_header_need_payment_title));
                break;
            case 2:
                tvTitle.setText(hViewHolder.itemView.getContext().getResources()
                        .getString(R.string.fragment_domain_list_header_more_than_month_payment_title));
                break;
        }
    }

    private void fillTitle(TextView tvTitle, String domainTitle){
        tvTitle.setText(domainTitle);
    }

    /**
     * Picks text and colour from the current status, then puts the request status in front when
     * the two differ: a PAID domain with a PROLONGATION_REQUEST request shows the
     * prolongation-request title, a comma, and the paid text in lower case. The error colour marks
     * failures, expiry and under 20 days left, orange marks payment that is near or awaited, and
     * the rest get the default colour.
     */
    private void fillSubTitle(TextView tvSubTitle, View rbPayChoice, IDomain domain){
        Resources resources = tvSubTitle.getContext().getResources();

        DomainStatus reqStatus = domain.getDomainState().getRequestStatus();
        DomainStatus currentStatus = domain.getDomainState().getStatus();
        Context context = tvSubTitle.getContext();
        String date;

        switch (domain.getDomainState().getStatus()){
            case PAID: {
                // Only a date-range state carries a day count and date; a simple state gets the
                // plain paid text.
                if (domain.getDomainState() instanceof DomainDateRangeState){
                    IDomainDateRangeState dateRangeState = (IDomainDateRangeState) domain.getDomainState();
                    int daysToLeft = dateRangeState.getDaysToLeft();

                    // Three bands by days left: under 20 shows the count with its word form in the
                    // error colour, 20 to 29 shows a day-and-month date in orange, and 30 or more
                    // shows the full date in the default colour. For example 25 days falls in the
                    // middle band, and zero or negative counts land in the first.
                    if (daysToLeft < 20) {
                        date = resources.getString(R.string.fragment_domain_card_paid_critical_subtitle, daysToLeft + "", Converter.
                                getRussianDayTitle(daysToLeft, tvSubTitle.getContext()));

                        tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                        tvSubTitle.setTextColor(resources.getColor(R.color.et_error_background_color));

                    } else if (daysToLeft < 30){
                        date = resources.getString(R.string.fragment_domain_card_paid_soon_subtitle,
                                Converter.getStringFormatDate(dateRangeState.getDate(), "d MMM"));

                        tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                        tvSubTitle.setTextColor(resources.getColor(R.color.orange_color));

                    } else {
                        date = resources.getString(R.string.fragment_domain_card_paid_to_subtitle,
                                Converter.getStringFormatDate(dateRangeState.getDate(), "d MMM yyyy"));
                        tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                        tvSubTitle.setTextColor(resources.getColor(R.color.et_default_background_color));
                    }
                } else if (domain.getDomainState() instanceof DomainSimpleState) {
                    date = resources.getString(R.string.fragment_domain_card_paid_subtitle);
                    tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                    tvSubTitle.setTextColor(resources.getColor(R.color.et_default_background_color));
                }
                break;
            }case REGISTRATION_FAIL:{
                date = tvSubTitle.getContext().getString(R.string.fragment_domain_card_registration_fail_subtitle);

                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_error_background_color));
                break;
            } case PROLONGATION_FAIL:{
                date = tvSubTitle.getContext().getString(R.string.fragment_domain_card_prolongation_fail_subtitle);
                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_error_background_color));
                break;
            }case REGISTRATION_REQUEST:{
                date = tvSubTitle.getContext().getString(R.string.fragment_domain_card_registration_request_subtitle);
                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_default_background_color));
                break;
            }case PROLONGATION_REQUEST:{
                date = tvSubTitle.getContext().getString(R.string.fragment_domain_card_prolongation_request_subtitle);
                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_default_background_color));
                break;
            }case TRANSFER_REQUEST:{
                date = tvSubTitle.getContext().getString(R.string.fragment_domain_card_transfer_request_subtitle);
                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_default_background_color));
                break;
            }case FINAL_EXPIRED:{
                // This case and EXPIRED, SOON_EXPIRE and TODAY_EXPIRED cast the state to
                // IDomainDateRangeState, so a domain in any of them must carry a date-range state
                // or the cast throws ClassCastException.
                IDomainDateRangeState dateRangeState = (IDomainDateRangeState) domain.getDomainState();

                date = resources.getString(R.string.fragment_domain_card_final_expired_subtitle,
                        Converter.getStringFormatDate(dateRangeState.getDate(), "d MMM yyyy"));

                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_error_background_color));
                break;
            }case EXPIRED:{
                IDomainDateRangeState dateRangeState = (IDomainDateRangeState) domain.getDomainState();

                // The expiry text takes three arguments: the full date, the day count, and that
                // count's word form from Converter.getRussianDayTitle.
                date = resources.getString(R.string.fragment_domain_card_expired_subtitle,
                        Converter.getStringFormatDate(dateRangeState.getDate(), "d MMM yyyy"),
                        dateRangeState.getDaysToLeft() + "",
                        Converter.getRussianDayTitle(dateRangeState.getDaysToLeft(), tvSubTitle.getContext()));

                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_error_background_color));
                break;
            }case SOON_EXPIRE:{
                IDomainDateRangeState dateRangeState = (IDomainDateRangeState) domain.getDomainState();

                date = resources.getString(R.string.fragment_domain_card_soon_expire_subtitle,
                        Converter.getStringFormatDate(dateRangeState.getDate(), "d MMM yyyy"));

                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.orange_color));
                break;
            }case TODAY_EXPIRED:{
                IDomainDateRangeState dateRangeState = (IDomainDateRangeState) domain.getDomainState();

                date = resources.getString(R.string.fragment_domain_card_today_expired_subtitle,
                        Converter.getStringFormatDate(dateRangeState.getDate(), "d MMM yyyy"),
                        dateRangeState.getDaysToLeft() + "",
                        Converter.getRussianDayTitle(dateRangeState.getDaysToLeft(), tvSubTitle.getContext()));

                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_error_background_color));
                break;
            }case FREE:{
                date = resources.getString(R.string.fragment_domain_card_free_subtitle);
                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_default_background_color));
                break;
            }case NS_BASED:{
                date = tvSubTitle.getContext().getString(R.string.fragment_domain_card_ns_based_subtitle);
                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_default_background_color));
                break;

            }case TRANSFER_FAIL:{
                date = tvSubTitle.getContext().getString(R.string.fragment_domain_card_transfer_fail_subtitle);
                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.et_error_background_color));
                break;

            }case AWAITING_PAYMENT:{
                date = tvSubTitle.getContext().getString(R.string.fragment_domain_card_awaiting_payment_subtitle);
                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses(date, getReqStatusTitle(context, reqStatus)) : date);
                tvSubTitle.setTextColor(resources.getColor(R.color.orange_color));
                break;
            }default:
                tvSubTitle.setText(currentStatus != reqStatus ? mergeStatuses("", getReqStatusTitle(context, reqStatus)) : "");
                tvSubTitle.setTextColor(resources.getColor(R.color.et_default_background_color));
                break;
        }

        // The payment button is shown for every payment type except NO_NEED_PAYMENT.
        setupPaymentBtn(rbPayChoice, !domain.getDomainState().getType().equals(DomainPaymentType.NO_NEED_PAYMENT), domain);
    }

    /**
     * Puts the request title first and the current text after it, lower-cased and joined by a
     * comma: secondStatus "Awaiting payment" with firstStatus "Paid" gives "Awaiting payment,
     * paid". An empty or null secondStatus returns firstStatus unchanged, which is how unmapped
     * request statuses drop out.
     */
    private String mergeStatuses(String firstStatus, String secondStatus){
        if (TextUtils.isEmpty(secondStatus)){
            return firstStatus;
        }
        return secondStatus + ", " + firstStatus.toLowerCase();
    }

    /**
     * Maps only the free, NS_BASED, request, failure and awaiting-payment statuses to a title; any
     * other status, such as PAID or the expiry states, yields an empty string, so mergeStatuses
     * leaves the subtitle as it is.
     */
    private String getReqStatusTitle(Context context, DomainStatus domainStatus){
        switch (domainStatus){
            case FREE:{
                return context.getString(R.string.fragment_domain_card_free_subtitle);
            }case NS_BASED:{
                return context.getString(R.string.fragment_domain_card_ns_based_subtitle);
            }case REGISTRATION_REQUEST:{
                return context.getString(R.string.fragment_domain_card_registration_request_subtitle);
            }case PROLONGATION_REQUEST:{
                return context.getString(R.string.fragment_domain_card_prolongation_request_subtitle);
            }case TRANSFER_REQUEST:{
                return context.getString(R.string.fragment_domain_card_transfer_request_subtitle);
            }case REGISTRATION_FAIL:{
                return context.getString(R.string.fragment_domain_card_registration_fail_subtitle);
            }case PROLONGATION_FAIL:{
                return context.getString(R.string.fragment_domain_card_prolongation_fail_subtitle);
            }case TRANSFER_FAIL:{
                return context.getString(R.string.fragment_domain_card_transfer_fail_subtitle);
            }case AWAITING_PAYMENT:{
                return context.getString(R.string.fragment_domain_card_awaiting_payment_subtitle);
            }default:{
                return "";
            }
        }
    }

    /**
     * Both handlers are set again on each bind, so they act on the domain now bound to this row.
     */
    private void setupSwappable(final SwipeLayout swDomain, View llSwContainer, final View llRemoveContainer, final IDomain domain) {
        llRemoveContainer.setOnClickListener(v -> {
            removeItem(domain);
        });

        // A touch on a row that is swiped open closes it with animation and consumes the event, so
        // the first tap only hides the remove button; on a closed row the touch passes on.
        llSwContainer.setOnTouchListener((v, event) -> {
            if (swDomain.getOpenStatus().equals(SwipeLayout.Status.Open)){
                swDomain.close(true);
                return true;
            }
            return false;
        });
    }

    private void setupPaymentBtn(View btnPayChoice, boolean isVisible, final IDomain domain){
        if (isVisible){
            btnPayChoice.setVisibility(View.VISIBLE);
            // The handler is set on each visible bind, so it reports the domain now in this row.
            btnPayChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickPaymentButton(domain);
                }
            });
        } else {
            btnPayChoice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same id for every position tells the swipe item manager which view in a row is the
        // SwipeLayout.
        return R.id.sl_swipe_container;
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so only
     * publishResults changes domains. Matching reads cardsObserver, the full set from the last
     * update, so clearing the query brings back every domain not removed since.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                ArrayList<IDomain> filteredList = (ArrayList<IDomain>) results.values;

                // A null result leaves the shown list as it is; otherwise the matches go into a
                // new list, so domains never becomes the list the filter built.
                if (filteredList != null) {
                    domains = new ArrayList<IDomain>(filteredList);
                    notifyDataSetChanged();
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<IDomain> filterResult = new ArrayList<IDomain>();
                // constraint must not be null here, since toString is called on it.
                String prefixString = constraint.toString().toLowerCase();

                // The loop ends early at the first element that fails the instanceof check, such
                // as a null element.
                for (int i = 0; i < cardsObserver.size() && cardsObserver.get(i) instanceof IDomain; i++) {
                    IDomain card = (IDomain) cardsObserver.get(i);
                    String compString = card.getDomainTitle().toLowerCase().replaceAll("\\s","");

                    // Case and all whitespace are ignored on both sides and any substring matches:
                    // the query "My Site" becomes "mysite" and matches the title "mysite.ru". An
                    // empty query matches every domain.
                    if (compString.contains(prefixString.replaceAll("\\s",""))) {
                        filterResult.add(card);
                    }
                }

                results.count = filterResult.size();
                results.values = filterResult;

                return results;
            }
        };
    }
}
