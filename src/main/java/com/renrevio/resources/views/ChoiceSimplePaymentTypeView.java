/*
 * Shows the chosen payment method for a payment as one text line and lets the user change it
 * through a dialog. prepare must be called first: it stores the balance and the listener that
 * supplies the sum, picks the starting method from debt, sum and balance, and decides whether
 * tapping the container opens the dialog. choicePaymentService is where the method is recorded in
 * currentPaymentService and the text is rewritten; getCurrentPaymentService hands that choice back
 * to the caller. A null method stands for the "other" option.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.bravivel.timewebsdk.beans.response.account.modify_objs.HostingBalance;
import com.renrevio.resources.R;
import com.renrevio.resources.dialogs.DialogChoiceSimplePaymentType;
import com.renrevio.resources.utils.Converter;

import java.text.DecimalFormat;

public class ChoiceSimplePaymentTypeView extends LinearLayout {
	/**
	 * "#.##" prints at most two decimals and drops trailing zeros, so a sum of 500 shows as "500".
	 */
	private final DecimalFormat df = new DecimalFormat("#.##");

	private ChoiceSimplePaymentTypeViewListener listener;
	private IModelBalance balance;

	/**
	 * Debt taken from the balance's delayed-payment info; it is read only when the balance is a
	 * HostingBalance, otherwise it keeps its earlier value, 0 on a fresh view.
	 */
	private int creditSumm;
	private PaymentService currentPaymentService;

	private LoadingView loadingView;
	private EditText etPaymentType;
	private View containerPaymentType;

	public ChoiceSimplePaymentTypeView(Context context) {
		super(context);
		this.ini();
	}

	public ChoiceSimplePaymentTypeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.ini();
	}

	public ChoiceSimplePaymentTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.ini();
	}

	//**********************************************************************************************
	// Initial
	//**********************************************************************************************

	private void ini() {
		inflate(getContext(), R.layout.view_choice_simple_payment_type, this);
		this.iniUI();
	}

	private void iniUI() {
		this.loadingView = (LoadingView) this.findViewById(R.id.view_loading);
		this.etPaymentType = (EditText) this.findViewById(R.id.et_payment_type);
		this.containerPaymentType = this.findViewById(R.id.container_payment_type);
	}

	private void setListeners() {
		this.containerPaymentType.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showChoicePaymentTypeDialog();
			}
		});
	}

	//**********************************************************************************************
	// Functional
	//**********************************************************************************************

	public void prepare(PaymentService paymentService, IModelBalance balance, ChoiceSimplePaymentTypeViewListener listener){
		this.loadingView.hide();
		this.balance = balance;
		this.listener = listener;
		if (this.balance instanceof HostingBalance){
			this.creditSumm = balance.getDelayPaymentInfo().getDebit();
		}
		// Branch order matters: debt wins over everything, then a zero sum, then a sum above the
		// balance, and only the last two branches attach the click listener, so in the first three
		// cases the dialog cannot be opened. E.g. debt 0, sum 500, balance 300 selects null
		// ("other") with no dialog.
		if (this.creditSumm > 0){
			this.choicePaymentService(null);
		} else if (this.listener.getPaymentSumm() == 0){
			// A zero sum needs no choice, so the balance method is set and the whole view is
			// hidden.
			this.choicePaymentService(PaymentService.USE);
			this.setVisibility(View.GONE);
		} else if (listener.getPaymentSumm() > this.balance.getBalance()){
			this.choicePaymentService(null);
		} else if (paymentService.equals(PaymentService.USE) || paymentService.equals(PaymentService.BONUS)){
			this.choicePaymentService(paymentService);
			this.setListeners();
		} else {
			this.choicePaymentService(null);
			this.setListeners();
		}
	}

	/**
	 * Casts the context to FragmentActivity, so the view must be hosted in one; the dialog reads
	 * the current choice through getCurrentService and reports a new one back through
	 * choicePaymentService.
	 */
	private void showChoicePaymentTypeDialog() {
		DialogChoiceSimplePaymentType dialog = new DialogChoiceSimplePaymentType();
		dialog.setListener(new DialogChoiceSimplePaymentType.IDialog() {
			@Override
			public PaymentService getCurrentService() {
				return currentPaymentService;
			}

			@Override
			public void onChoicePaymentType(PaymentService service) {
				choicePaymentService(service);
			}
		});

		dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DialogChoiceSimplePaymentType");
	}

	/**
	 * Reads the sum from listener, so listener must already be set, which prepare does before its
	 * first call. null and USE print the formatted sum, the currency sign and the lowercased
	 * method name; BONUS shows a fixed string without the sum; any other value is stored but
	 * leaves the text as it was.
	 */
	private void choicePaymentService(PaymentService service) {
		this.currentPaymentService = service;
		if (service == null) {
			this.etPaymentType.setText(
					this.getResources().getString(
							R.string.fragment_domain_person_pay_type_title,
							df.format(this.listener.getPaymentSumm()),
							Converter.getRubleSumbol(getContext()),
							getContext().getString(R.string.payment_type_other).toLowerCase()
					)
			);
		} else if (service.equals(PaymentService.USE)) {
			this.etPaymentType.setText(
					this.getResources().getString(
							R.string.fragment_domain_person_pay_type_title,
							df.format(this.listener.getPaymentSumm()),
							Converter.getRubleSumbol(getContext()),
							getContext().getString(R.string.payment_type_use).toLowerCase()
					)
			);
		} else if (service.equals(PaymentService.BONUS)) {
			this.etPaymentType.setText(R.string.payment_type_bonus);
		}
	}

	public PaymentService getCurrentPaymentService() {
		return currentPaymentService;
	}

	/**
	 * Supplies the payment sum as an int; it is read in prepare and again each time the text is
	 * rebuilt.
	 */
	public interface ChoiceSimplePaymentTypeViewListener{
		public int getPaymentSumm();
	}
}
