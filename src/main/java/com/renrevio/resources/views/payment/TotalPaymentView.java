/*
 * Shows a single total as a money string, built from the money_format_title resource, a value
 * formatted by Converter and the ruble symbol.
 */
package com.renrevio.resources.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renrevio.resources.R;
import com.renrevio.resources.utils.Converter;

public class TotalPaymentView extends LinearLayout {

    private TextView tvSumm;

    public TotalPaymentView(Context context) {
        super(context);
        ini();
    }

    public TotalPaymentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public TotalPaymentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    /**
     * Attaches the inflated layout to this view, then shows a large sample value in the layout
     * preview or zero at runtime.
     */
    private void ini(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_total_payment,this,true);
        iniUi();
        if (isInEditMode()){
            setSumm(1231234);
        } else {
            setSumm(0);
        }
    }

    private void iniUi(){
        tvSumm = findViewById(R.id.tv_sum_to_pay);
    }

    public void setSumm(int summ){

        // The text is replaced on each call, so only the last sum set is shown.
        tvSumm.setText(getResources().getString(R.string.money_format_title, Converter.getMoneyFormat(summ), Converter.getRubleSumbol(getContext())));
    }
}
