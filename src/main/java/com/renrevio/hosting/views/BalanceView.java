/*
 * A compound view that inflates its own layout and shows an account balance card: a title, an
 * amount, a days-left line and a date line. setBalance fills it from an IModelBalance, choosing
 * among normal, delayed-payment and blocked texts and colours. Clicks on the card are passed to an
 * optional BalanceViewListener. setRemaindHodlerVisibility toggles the reminder row separately.
 */
package com.renrevio.hosting.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.renrevio.hosting.R;
import com.renrevio.resources.utils.Converter;
import com.renrevio.resources.views.LoadingView;

public class BalanceView extends LinearLayout {


    /**
     * Shown until the first setBalance call hides it.
     */
    private LoadingView
            loadingView;

    private TextView
            tvBalanceTitle,
            tvBalanceSumm,
            tvDayToSpend,
            tvDateToSpend;

    private View
            container,
            divider,
            llRemainderContainer;

    private BalanceViewListener
            listener;

    public BalanceView(Context context) {
        super(context);
        ini();
    }

    public BalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public BalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    /**
     * Every constructor ends here, so the fields set in iniUi are filled whichever constructor the
     * framework uses.
     */
    private void ini() {
        LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_balance, this, true);
        iniUi();
        isInEditMode();
    }

    private void iniUi() {
        this.loadingView = findViewById(R.id.view_loading);
        this.tvBalanceTitle = findViewById(R.id.tv_title);
        this.tvBalanceSumm = findViewById(R.id.tv_balance_sum);
        this.tvDayToSpend = findViewById(R.id.tv_day_to_spend);
        this.tvDateToSpend = findViewById(R.id.tv_date_to_spend);
        this.container = findViewById(R.id.rbtn_content);
        this.divider = findViewById(R.id.divider);
        this.llRemainderContainer = findViewById(R.id.ll_remainder_container);
    }

    /**
     * The model and its getDelayPaymentInfo() result are dereferenced without checks, so both must
     * be non-null.
     */
    public void setBalance(IModelBalance modelBalance) {
        loadingView.hide();
        int errorBalanceColor = getResources().getColor(R.color.et_error_background_color);
        int defaultTextBalanceColor = getResources().getColor(R.color.et_default_background_color);

        boolean isBlocked = modelBalance.isAccountBlocked();
        // The delay style needs an active delay and a nonzero balance. With an active delay and a
        // balance of 0, the normal title and the balance of 0 are shown.
        boolean delay = modelBalance.getDelayPaymentInfo().isActive() && modelBalance.getBalance() != 0;
        // In the delay case the amount is the delay debit, not the balance, with the ruble symbol
        // appended after a space.
        String balance = Converter.getMoneyFormat(delay ? modelBalance.getDelayPaymentInfo().getDebit() : modelBalance.getBalance()) + " " + Converter.getRubleSumbol(getContext());
        String title = getResources().getString(delay ? R.string.balance_delay_title : R.string.balance_title);

        tvBalanceTitle.setText(title);
        tvBalanceSumm.setText(balance);

        // Both branches set the colours, so a reused view does not keep the red colour from an
        // earlier delay.
        if (delay) {
            tvBalanceSumm.setTextColor(errorBalanceColor);
            tvDateToSpend.setTextColor(errorBalanceColor);
        } else {
            tvBalanceSumm.setTextColor(Color.BLACK);
            tvDateToSpend.setTextColor(defaultTextBalanceColor);
        }

        // A blocked account replaces the days-left line with a fixed subtitle and blanks the date.
        // This overrides the delay texts but not the amount and title set above.
        if (isBlocked) {
            divider.setVisibility(GONE);
            String textBlocked = getResources().getString(R.string.balance_blocked_subtitle);
            tvDayToSpend.setText(textBlocked);
            tvDateToSpend.setText("");
        } else {
            divider.setVisibility(VISIBLE);
            // The day template follows isActive() alone, so it can read as delayed while the
            // amount is shown in the normal style. The day count fills the first slot, and its
            // Russian noun form fills the second.
            String resultDayText = String.format(
                    getResources().getString(modelBalance.getDelayPaymentInfo().isActive() ? R.string.fragment_server_info_delay_day_to_left_title : R.string.fragment_server_info_day_to_left_title),
                    modelBalance.getDayToLeft(),
                    Converter.getRussianDayTitle(modelBalance.getDayToLeft(), tvDateToSpend.getContext()));
            tvDayToSpend.setText(resultDayText);

            tvDateToSpend.setText(
                    String.format(
                            getResources().getString(R.string.fragment_server_info_date_to_left_title),
                            com.bravivel.timewebsdk.utils.Converter.getStringFormatDate(modelBalance.getDateToLeft(), "dd MMMM yyyy")
                    )
            );
        }

        // A new listener object is set on each call. Because the field is read at click time,
        // setListener works before or after setBalance.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickBalanceHeader();
                }
            }
        });
    }

    public void setListener(BalanceViewListener listener) {
        this.listener = listener;
    }

    /**
     * Independent of setBalance. Pass true to show the reminder row and false to remove it from
     * the layout.
     */
    public void setRemaindHodlerVisibility(boolean visibility) {
        this.llRemainderContainer.setVisibility(visibility ? VISIBLE : GONE);
    }

    public interface BalanceViewListener {
        void onClickBalanceHeader();
    }
}
