/*
 * Pairs each input kind with a lowercase code and parses codes back, matching case-sensitively.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum InputType {
	EMAIL("email"),
	INN("inn"),
	KPP("kpp"),
	PTR("ptr"),
	SECURE_CODE("secure_code"),
	UNKNOWN("");

	/**
	 * Package-private with no getter; getType matches literal strings and does not read it.
	 */
	String val;
	InputType(String val){
		this.val = val;
	}

	/**
	 * Any other value comes back as UNKNOWN. Null input throws.
	 */
	public static InputType getType(String value){
		switch (value){
			case "email":
				return EMAIL;
			case "inn":
				return INN;
			case "kpp":
				return KPP;
			case "ptr":
				return PTR;
			case "secure_code":
				return SECURE_CODE;
			default:
				return UNKNOWN;
		}
	}
}
