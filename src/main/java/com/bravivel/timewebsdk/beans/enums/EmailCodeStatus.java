/*
 * Turns a verification-code response string into a status constant.
 */
package com.bravivel.timewebsdk.beans.enums;

import android.text.TextUtils;

public enum EmailCodeStatus {

	NO_NEED(""),
	WAS_SENDED("verification_code_sended"),
	ALREADY_SEND("verification_code_already_send"),
	WRONG("verification_code_wrong"),
	UNKNOWN("");

	private String val;

	EmailCodeStatus(String val){
		this.val = val;
	}

	public String getVal() {
		return val;
	}

	public static  EmailCodeStatus getStatus(String str){

		// Null or empty means there is no code step and gives NO_NEED. Any other unmatched string
		// gives UNKNOWN, and both report an empty getVal().
		if (TextUtils.isEmpty(str)) return NO_NEED;

		switch (str){
			case "verification_code_already_send":
				return ALREADY_SEND;
			case "verification_code_sended":
				return WAS_SENDED;
			case "verification_code_wrong":
				return WRONG;
			default:
				return UNKNOWN;
		}
	}


}
