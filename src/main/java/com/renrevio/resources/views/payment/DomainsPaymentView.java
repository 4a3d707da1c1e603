/*
 * Lists the domains being paid for in a RecyclerView backed by a swipe-enabled adapter, and
 * reports their total price to a listener. prepare builds the adapter and reports the first total.
 * After that, each removal inside the adapter triggers a recount over the domains that remain. The
 * listener also decides whether the adapter may let the last row be swiped.
 */
package com.renrevio.resources.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.util.Attributes;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.renrevio.resources.R;
import com.renrevio.resources.adapters.AdapterDomainsPayment;
import com.renrevio.resources.utils.MyDividerItemDecoration;

import java.util.List;

public class DomainsPaymentView extends LinearLayout {

    public interface DomainsPaymentViewListener {
        void onChangeSum(int currentSum);

        boolean needBlockLastItemSwypable();
    }

    private RecyclerView list;

    private AdapterDomainsPayment adapter;

    public enum Mode {
        REGISTRATION, PROLONGATION
    }

    private DomainsPaymentViewListener listener;

    public DomainsPaymentView(Context context) {
        super(context);
        ini();

    }

    public DomainsPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public DomainsPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }


    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_domains_payment, this, true);
        iniUI();
        if (isInEditMode()) {
            return;
        }
        setListeners();
    }

    private void iniUI() {
        list = findViewById(R.id.rv_domains);
    }

    /**
     * Builds a new adapter on each call. The listener is used right away by computareSumm, so it
     * must not be null.
     */
    public void prepare(List<IDomainInfo> domains, DomainsPaymentViewListener listener) {
        this.listener = listener;
        adapter = new AdapterDomainsPayment(domains, new AdapterDomainsPayment.DomainAdapterListener() {

            @Override
            public void onRemoveDomain() {
                // Recounts from the adapter's current list, so the reported sum leaves out the
                // domain just removed.
                computareSumm(adapter.getDomains());
            }

            @Override
            public boolean needBlockLastItemSwypable() {
                return listener.needBlockLastItemSwypable();
            }
        });
        // Single mode keeps at most one row swiped open at a time.
        adapter.setMode(Attributes.Mode.Single);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Turning off nested scrolling lets the list scroll together with its parent rather than
        // on its own.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        list.addItemDecoration(new MyDividerItemDecoration(getContext(), 1));
        computareSumm(domains);
    }


    private void setListeners() {
    }


    /**
     * An IDomain adds its state's payment sum, and a null sum counts as 0. Any other entry adds
     * its zone's registration price. Example: an IDomain at 200, an IDomain with a null sum and an
     * other entry priced 150 give 350. An empty list reports 0.
     */
    private void computareSumm(List<IDomainInfo> domains) {
        int summ = 0;
        for (IDomainInfo domain : domains) {
            if (domain instanceof IDomain) {
                Integer paymentSum = ((IDomain) domain).getDomainState().getPaymentSum();
                summ = summ + (paymentSum != null ? paymentSum : 0);
            } else {
                summ = summ + domain.getDomainZone().getRegistrationPrice();
            }
        }
        listener.onChangeSum(summ);
    }

    /**
     * Reads from the adapter that prepare creates, so call prepare first.
     */
    public List<IDomainInfo> getDomains() {
        return adapter.getDomains();
    }
}
