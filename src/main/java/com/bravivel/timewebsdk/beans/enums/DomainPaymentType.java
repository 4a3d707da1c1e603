/*
 * Whether a domain needs renewal, purchase or no payment, as bare constants.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum DomainPaymentType {
	NEED_PROLONGATION,
	NEED_BUYING,
	NO_NEED_PAYMENT
}
