/*
 * Billing period codes, one letter each.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum PlanPeriod {
	YEAR("Y"),
	MONTH("M");

	private final String value;

	PlanPeriod(String str) {
		this.value = str;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Only "Y" and "M" parse; anything else, null included, throws a RuntimeException.
	 */
	public static PlanPeriod getType(String str) {
		switch (str) {
			case "Y":
				return YEAR;
			case "M":
				return MONTH;
			default:
				throw new RuntimeException("Does not equal period");
		}
	}
}
