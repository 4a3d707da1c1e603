/*
 * Shows a delayed-payment notice with the number of days left, and tells its listener how much
 * that delay adds to the amount due. prepare either shows the notice and reports the debit, or
 * hides it and reports zero. isActive and getDellayObj return what the last prepare call stored.
 */
package com.renrevio.resources.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.renrevio.resources.R;
import com.renrevio.resources.utils.Converter;

public class DellayPaymentView extends LinearLayout {

    /**
     * Mirrors the outcome of the last prepare: true only when the notice is visible.
     */
    private boolean isActive;
    private TextView tvSubtitle;

    public interface DellayPaymentViewListener {
        void onChangeSum(int sum);

    }



    private IDelayPayment delayPayment;

    public DellayPaymentView(Context context) {
        super(context);
        ini();
    }

    public DellayPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public DellayPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }


    /**
     * In the layout editor the notice is forced visible with a sample of 15 days.
     */
    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_payment_dellay, this, true);
        iniUI();
        if (isInEditMode()) {
            setVisibility(View.VISIBLE);
            setSubTitle(15);
        }
    }

    private void iniUI() {
        tvSubtitle = findViewById(R.id.tv_sub_title);
    }

    /**
     * Example: an active delay with a debit of 300 shows the notice and reports 300. A null delay,
     * an inactive one or a debit of 0 hides it and reports 0. The listener is called in both
     * branches, so it must not be null.
     */
    public void prepare(IDelayPayment dellay, DellayPaymentViewListener listener) {
        this.delayPayment = dellay;
        if (dellay != null && dellay.isActive() && dellay.getDebit() > 0) {
            isActive = true;
            setSubTitle(dellay.getDayToLeft());
            setVisibility(View.VISIBLE);
            listener.onChangeSum(dellay.getDebit());
        } else {
            isActive = false;
            setVisibility(View.GONE);

            listener.onChangeSum(0);
        }
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Inserts the day count as text, together with the matching word form that Converter returns
     * for that number.
     */
    private void setSubTitle(int days) {
        tvSubtitle.setText(getResources()
                .getString(R.string.fragment_payment_card_delay_payment_subtitle,
                        "" + days,
                        Converter.getRussianDayTitle(days, getContext())));
    }

    public IDelayPayment getDellayObj() {
        return delayPayment;
    }
}
