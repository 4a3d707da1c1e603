/*
 * Maps account-type strings to constants and checks that the account type in an authorization
 * response suits the API client in use. compareTypes reads the type the response already holds,
 * while getType turns a raw string into a constant.
 */
package com.bravivel.timewebsdk.beans.enums;

import android.text.TextUtils;

import com.bravivel.timewebsdk.api.Api;
import com.bravivel.timewebsdk.api.HostingApi;
import com.bravivel.timewebsdk.api.VDSApi;
import com.bravivel.timewebsdk.beans.errors.server.UnavailableAccountTypeError;
import com.bravivel.timewebsdk.beans.response.authorize.AuthorizeResObj;

public enum AccountType {
	HOSTING("hosting"),
	PARKING("parking"),
	VDS("vds"),
	UNKNOWN("");

	private final String value;

	AccountType(String str) {
		this.value = str;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Returns quietly when the response or its type is null. Otherwise a HostingApi accepts
	 * HOSTING or PARKING, and a VDSApi needs VDS with an account version above 1, so version 1 or
	 * a null version throws. Any other api, null included, throws.
	 */
	public static void compareTypes(Api api, final AuthorizeResObj response) {
		if (response == null) {
			return;
		}

		AccountType accountType = response.getType();
		if (accountType == null) {
			return;
		}

		boolean isIdentical = false;
		if (api instanceof HostingApi) {
			isIdentical = HOSTING == accountType || PARKING == accountType;
		} else if (api instanceof VDSApi) {
			isIdentical = VDS == accountType && response.getAccountVersion() != null && response.getAccountVersion() > 1;
		}

		if (!isIdentical) {
			throw new UnavailableAccountTypeError();
		}
	}

	/**
	 * Null or empty gives UNKNOWN, but a non-empty string outside the three codes throws instead
	 * of falling back.
	 */
	public static AccountType getType(String type) {
		if (TextUtils.isEmpty(type)) {
			return UNKNOWN;
		}
		switch (type){
			case "parking":
				return PARKING;
			case "vds":
				return VDS;
			case "hosting":
				return HOSTING;
			default:
				throw new UnavailableAccountTypeError();
		}
	}
}
