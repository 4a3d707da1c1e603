/*
 * Names invoice payment methods by a short code, gives a second name through getType, and links
 * each method to its PaymentService.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum InvoiceType {
	BANK_CARD("card"),
	YANDEX("ya"),
	WEB_MONEY("wm"),
	RECEIPT("receipt"),
	BANK_ACCOUNT("invoice"),
	QIWI("qiwi"),
	GPAY("google_pay");

	private final String value;

	InvoiceType(String val){
		this.value = val;
	}

	public String getValue(){
		return value;
	}

	/**
	 * Only YANDEX and WEB_MONEY differ. WEB_MONEY has the value "wm" but the type "webmoney",
	 * while BANK_CARD gives "card" for both.
	 */
	public String getType(){
		String str;
		switch (this){
			case YANDEX:
				str = "yandex_money";
				break;
			case WEB_MONEY:
				str = "webmoney";
				break;
			default:
				str = value;
		}
		return str;
	}

	/**
	 * Every constant has a case, and each returns the PaymentService whose getInvoiceService()
	 * gives it back. A null argument throws from the switch before the default is reached.
	 */
	public static PaymentService get(InvoiceType invoiceType) {
		PaymentService paymentService;
		switch (invoiceType){
			case BANK_ACCOUNT:
				paymentService = PaymentService.INVOICE_BANK_ACCOUNT;
				break;
			case BANK_CARD:
				paymentService = PaymentService.INVOICE_BANK_CARD;
				break;
			case GPAY:
				paymentService = PaymentService.INVOICE_GPAY;
				break;
			case QIWI:
				paymentService = PaymentService.INVOICE_QIWI;
				break;
			case RECEIPT:
				paymentService = PaymentService.INVOICE_RECEIPT;
				break;
			case WEB_MONEY:
				paymentService = PaymentService.INVOICE_WEB_MONEY;
				break;
			case YANDEX:
				paymentService = PaymentService.INVOICE_YANDEX;
				break;
			default:
				throw new RuntimeException("No PaymentService for " + invoiceType.getValue());
		}
		return paymentService;
	}
}
