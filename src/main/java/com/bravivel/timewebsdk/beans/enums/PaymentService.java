/*
 * Lists payment sources, each as a tag, a money-source code and, for invoice entries, the
 * InvoiceType behind it. get turns a stored tag back into a constant.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum  PaymentService {
	USE("USE", "use", null),
	BONUS("BONUS", "bonus", null),
	INVOICE_BANK_CARD("INVOICE_BANK_CARD", "invoice",InvoiceType.BANK_CARD),
	INVOICE_YANDEX("INVOICE_YANDEX", "invoice",InvoiceType.YANDEX),
	INVOICE_WEB_MONEY("INVOICE_WEB_MONEY", "invoice", InvoiceType.WEB_MONEY),
	INVOICE_RECEIPT("INVOICE_RECEIPT", "invoice", InvoiceType.RECEIPT),
	INVOICE_BANK_ACCOUNT("INVOICE_BANK_ACCOUNT", "invoice", InvoiceType.BANK_ACCOUNT),
	INVOICE_QIWI("INVOICE_QIWI", "invoice", InvoiceType.QIWI),
	INVOICE_GPAY("INVOICE_GPAY", "invoice", InvoiceType.GPAY);

	/**
	 * Equals the constant's name in every case, so get(x.getID()) returns x for each constant.
	 */
	String tag;
	/**
	 * "use" and "bonus" for the first two constants, and "invoice" for the seven invoice entries.
	 */
	String moneySource;
	/**
	 * Null for USE and BONUS. For invoice entries it is the type that InvoiceType.get maps back to
	 * this constant.
	 */
	InvoiceType source;

	PaymentService(String tag, String moneySource, InvoiceType source){
		this.tag = tag;
		this.moneySource = moneySource;
		this.source = source;
	}

	public String getID(){
		return tag;
	}

	public String getMoneySource() {
		return moneySource;
	}

	public InvoiceType getInvoiceService(){
		return source;
	}

	/**
	 * Null and unrecognized tags fall back to INVOICE_BANK_CARD.
	 */
	public static PaymentService get(String from){

		if(from == null) return INVOICE_BANK_CARD;

		switch (from){
			case "USE":
				return USE;
			case "BONUS":
				return BONUS;
			case "INVOICE_BANK_CARD":
				return INVOICE_BANK_CARD;
			case "INVOICE_YANDEX":
				return INVOICE_YANDEX;
			case "INVOICE_WEB_MONEY":
				return INVOICE_WEB_MONEY;
			case "INVOICE_RECEIPT":
				return INVOICE_RECEIPT;
			case "INVOICE_BANK_ACCOUNT":
				return INVOICE_BANK_ACCOUNT;
			case "INVOICE_QIWI":
				return INVOICE_QIWI;
			case "INVOICE_GPAY":
				return INVOICE_GPAY;
			default:
				return INVOICE_BANK_CARD;
		}
	}
}
