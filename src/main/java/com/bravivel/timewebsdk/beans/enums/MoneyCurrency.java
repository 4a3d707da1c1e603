/*
 * Parses three-letter currency codes, returning UNKNOWN with an empty value for anything else.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum MoneyCurrency {
	RUB("RUB"),
	EUR("EUR"),
	UNKNOWN("");

	private final String value;

	MoneyCurrency(String str) {
		this.value = str;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Case-sensitive, so "rub" gives UNKNOWN; null throws.
	 */
	public static MoneyCurrency getType(String str) {
		switch (str) {
			case "RUB":
				return RUB;
			case "EUR":
				return EUR;
			default:
				return UNKNOWN;
		}
	}
}
