/*
 * Shows the payment method currently chosen for an invoice as a title and icon, and lets the user
 * change it through DialogChoiceInvoicePaymentType. prepare stores the flags, balance and
 * listener, then picks the starting service. The dialog's callbacks read those stored values
 * whenever it asks, so prepare must run before the user taps the choice row. choiceService is the
 * single place that updates the shared service field and the visible title, icon and card-binding
 * block. The enabled flag of ivCheckState acts as a checkbox whose value needAttachCard reports.
 */
package com.renrevio.resources.views.payment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.renrevio.resources.R;
import com.renrevio.resources.dialogs.DialogChoiceInvoicePaymentType;
import com.renrevio.resources.views.LoadingView;

public class ChoiceInvoicePaymentTypeView extends LinearLayout {

    /**
     * Its enabled flag stands in for a checked state: taps flip it and needAttachCard returns it.
     */
    private View ivCheckState;
    private IModelBalance balance;
    /**
     * When true, prepare swaps a USE service for bank card and the dialog hides the USE option.
     */
    private boolean isFeePayment;

    /**
     * An active delayed payment also hides the USE option in the dialog.
     */
    private boolean isDellayActive;

    /**
     * Supplies the current amount to pay, which the dialog compares with the balance to decide
     * whether USE is offered.
     */
    public interface ChoiceInvoicePaymentTypeViewListener {
        int getPaymentSumm();
    }

    private LoadingView loadingView;
    private View containerCardBinding;
    private TextView tvTitle;
    private ImageView ivIco;
    private View rbtnShowChoicePaymentTypeDialog;
    private View rbtnChangeCardCheckedState;
    private TextView textCardBindTerms;

    private PaymentService service;
    private ChoiceInvoicePaymentTypeViewListener listener;
    /**
     * Decides whether INVOICE_GPAY is listed in the dialog and whether prepare keeps it as the
     * starting service.
     */
    private boolean canUseGpay;

    public ChoiceInvoicePaymentTypeView(Context context) {
        super(context);
        ini();
    }

    public ChoiceInvoicePaymentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public ChoiceInvoicePaymentTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }


    /**
     * In the layout editor a bank-card preview is drawn and no listeners are attached.
     */
    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_choice_invoice_payment_type, this, true);
        iniUi();
        if (isInEditMode()) {
            choiceService(PaymentService.INVOICE_BANK_CARD);
            return;
        }
        setListeners();
    }

    private void iniUi() {
        loadingView = findViewById(R.id.view_loading);
        ivIco = findViewById(R.id.iv_ico);
        tvTitle = findViewById(R.id.tv_title);
        ivCheckState = findViewById(R.id.iv_check_box_view);
        rbtnShowChoicePaymentTypeDialog = findViewById(R.id.container_choice_payment_type);
        containerCardBinding = findViewById(R.id.container_card_binding);
        rbtnChangeCardCheckedState = findViewById(R.id.container_checkbox);
        textCardBindTerms = findViewById(R.id.card_binding_terms_text);
        // Adds underlining to the paint flags already set on the terms text, so it reads as a
        // link.
        textCardBindTerms.setPaintFlags(textCardBindTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setListeners() {
        rbtnShowChoicePaymentTypeDialog.setOnClickListener(view -> {
            showChoicePaymentTypeDialog(canUseGpay);

        });
        rbtnChangeCardCheckedState.setOnClickListener(view -> {
            // Flipping the enabled state makes this view behave as a checkbox; its starting value
            // comes from the layout.
            ivCheckState.setEnabled(!ivCheckState.isEnabled());
        });
        textCardBindTerms.setOnClickListener(view -> {
            // A missing browser handler is caught and logged, so the tap does nothing instead of
            // crashing.
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://support.example/faq/card-binding-terms/#answer")));
            } catch (ActivityNotFoundException anfe) {
                Log.e("AppRaterDialog", "Market Intent not found");
            }
        });

    }


    /**
     * Example: with isFeePayment true and USE passed in, or with canUseGpay false and INVOICE_GPAY
     * passed in, the view starts on INVOICE_BANK_CARD; any other service is shown as given.
     */
    public void prepare(boolean canUseGpay, boolean isFeePayment, boolean isDellayActive, IModelBalance balance, PaymentService service, ChoiceInvoicePaymentTypeViewListener listener) {
        this.canUseGpay = canUseGpay;
        this.isFeePayment = isFeePayment;
        this.isDellayActive = isDellayActive;
        this.balance = balance;
        this.listener = listener;
        // Hides the loading indicator so the chosen service is visible.
        loadingView.hide();
        // Fall back to bank card when the given service can't be used here
        if (((isFeePayment && service.equals(PaymentService.USE)) || (!canUseGpay && service.equals(PaymentService.INVOICE_GPAY)))) {
            service = PaymentService.INVOICE_BANK_CARD;
        }
        choiceService(service);
    }

    public PaymentService getService() {
        return service;


    }

    /**
     * Reports the toggle even while the card-binding block is hidden for other services.
     */
    public boolean needAttachCard() {
        return ivCheckState.isEnabled();
    }


    //------------------------------------------------------------------------- Helpers ---------------------------------------------------------------------------------------------------------------------------------------------------------------------

    private void showChoicePaymentTypeDialog(boolean canUseGpay) {
        DialogChoiceInvoicePaymentType dialog = new DialogChoiceInvoicePaymentType();
        dialog.setListener(new DialogChoiceInvoicePaymentType.IDialog() {

            @Override
            public PaymentService getCurrentService() {
                return service;
            }

            @Override
            public boolean needShowUsePaymentType() {
                // USE is offered only for a non-fee payment with no active delay when the sum is
                // strictly below the balance. For example, a sum of 500 with a balance of 500
                // hides it.
                return !isFeePayment && !isDellayActive && listener.getPaymentSumm() < balance.getBalance();
            }

            @Override
            public boolean needShowGpayPaymentType() {
                return ChoiceInvoicePaymentTypeView.this.canUseGpay;
            }

            @Override
            public void onChoicePaymentType(PaymentService service) {
                // Stores the picked service, then redraws the title, icon and card block to match
                // it.
                ChoiceInvoicePaymentTypeView.this.service = service;
                choiceService(ChoiceInvoicePaymentTypeView.this.service);
            }
        });
        // Casts the context, so this view must live inside a FragmentActivity for the dialog to
        // open.
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DialogChoiceInvoicePaymentType");
    }

    private void choiceService(PaymentService service) {
        // A null service is shown as bank card.
        if (service == null) {
            choiceService(PaymentService.INVOICE_BANK_CARD);
            return;
        }
        this.service = service;
        switch (service) {
            case INVOICE_GPAY:
                tvTitle.setText(R.string.fragment_payment_gpay_title);
                ivIco.setImageResource(R.drawable.ic_gpay);
                break;
            case INVOICE_BANK_CARD:
                tvTitle.setText(R.string.fragment_payment_bank_card_title);
                ivIco.setImageResource(R.drawable.ic_card);
                break;
            case USE:
                tvTitle.setText(R.string.fragment_payment_use_title);
                ivIco.setImageResource(R.drawable.ic_card);
                break;
            case INVOICE_YANDEX:
                tvTitle.setText(R.string.fragment_payment_yandex_title);
                ivIco.setImageResource(R.drawable.ic_yandex);
                break;
            case INVOICE_QIWI:
                tvTitle.setText(R.string.fragment_payment_qiwi_title);
                ivIco.setImageResource(R.drawable.ic_qiwi);
                break;
            case INVOICE_BANK_ACCOUNT:
                tvTitle.setText(R.string.fragment_payment_bank_account_title);
                ivIco.setImageResource(R.drawable.ic_bank);
                break;
            case INVOICE_WEB_MONEY:
                tvTitle.setText(R.string.fragment_payment_web_money_title);
                ivIco.setImageResource(R.drawable.ic_webmoney);
                break;
            case INVOICE_RECEIPT:
                tvTitle.setText(R.string.fragment_payment_receipt_title);
                ivIco.setImageResource(R.drawable.ic_receipt);
                break;
            default:
                choiceService(PaymentService.INVOICE_BANK_CARD);
                break;
        }
        // The card-binding block is visible only when the service passed in is INVOICE_BANK_CARD.
        if (service.equals(PaymentService.INVOICE_BANK_CARD)) {
            containerCardBinding.setVisibility(VISIBLE);
        } else {
            containerCardBinding.setVisibility(GONE);
        }
    }
}
