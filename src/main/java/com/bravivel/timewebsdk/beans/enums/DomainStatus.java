/*
 * Parses a domain's status string into a constant whose number serves as a sort position.
 */
package com.bravivel.timewebsdk.beans.enums;

import android.text.TextUtils;

public enum DomainStatus {
	REGISTRATION_FAIL(1),
	PROLONGATION_FAIL(2),
	FINAL_EXPIRED(3),
	EXPIRED(4),
	TODAY_EXPIRED(5),
	TRANSFER_FAIL(6),
	AWAITING_PAYMENT(7),
	SOON_EXPIRE(8),
	REGISTRATION_REQUEST(9),
	PROLONGATION_REQUEST(10),
	TRANSFER_REQUEST(11),
	NS_BASED(12),
	PAID(13),
	FREE(14),
	NO_STATUS(15);

	/**
	 * Positions run 1 to 15 in declaration order: failures come lowest, then expiry, payment and
	 * request states, with NO_STATUS last at 15.
	 */
	private final int value;

	DomainStatus(int val){
		this.value = val;
	}

	public int getComparatorPosition(){
		return value;
	}

	/**
	 * Null, empty and unrecognized strings all give NO_STATUS, so parsing never throws. For
	 * example, "soon_expire" gives SOON_EXPIRE with position 8, while "Paid" gives NO_STATUS
	 * because matching is case-sensitive.
	 */
	public static DomainStatus get(String str){
		if (TextUtils.isEmpty(str)) {
			return NO_STATUS;
		}
		DomainStatus status;
		switch (str) {
			case "awaiting_payment":
				status = AWAITING_PAYMENT;
				break;
			case "expired":
				status = EXPIRED;
				break;
			case "final_expired":
				status = FINAL_EXPIRED;
				break;
			case "free":
				status = FREE;
				break;
			case "ns_based":
				status = NS_BASED;
				break;
			case "paid":
				status = PAID;
				break;
			case "prolongation_fail":
				status = PROLONGATION_FAIL;
				break;
			case "prolongation_request":
				status = PROLONGATION_REQUEST;
				break;
			case "registration_fail":
				status = REGISTRATION_FAIL;
				break;
			case "registration_request":
				status = REGISTRATION_REQUEST;
				break;
			case "today_expired":
				status = TODAY_EXPIRED;
				break;
			case "transfer_fail":
				status = TRANSFER_FAIL;
				break;
			case "transfer_request":
				status = TRANSFER_REQUEST;
				break;
			case "soon_expire":
				status = SOON_EXPIRE;
				break;
			default:
				status = NO_STATUS;
				break;
		}
		return status;
	}
}
