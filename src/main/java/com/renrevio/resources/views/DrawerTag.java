/*
 * Names the drawer destinations, each carrying a string equal to its constant name, and maps such
 * strings back to constants.
 */
package com.renrevio.resources.views;

public enum
DrawerTag {
	MAIN_CONTENT("MAIN_CONTENT"),
	DOMAINS("DOMAINS"),
	BACK_UPS("BACK_UPS"),
	PAYMENT ("PAYMENT"),
	TARIFF("TARIFF"),
	ONLINE_CHAT("ONLINE_CHAT"),
	SUPPORT("SUPPORT"),

	ADD_ACCOUNT("ADD_ACCOUNT"),
	PROFILE("PROFILE"),
	LOGOUT("LOGOUT"),
	SETTINGS("SETTINGS");

	private final String value;

	private DrawerTag(String value){
		this.value = value;
	}

	final public String getValue() {
		return this.value;
	}

	/**
	 * Exact, case-sensitive match; MAIN_CONTENT has no case of its own, so it and any unknown
	 * string reach the default. A null value throws NullPointerException from the string switch.
	 */
	public static DrawerTag getTag(String value){
		switch (value) {
			case "DOMAINS" :{
				return DOMAINS;
			}
			case "BACK_UPS" :{
				return BACK_UPS;
			}
			case "PAYMENT" :{
				return PAYMENT;
			}
			case "TARIFF" :{
				return TARIFF;
			}
			case "PROFILE" :{
				return PROFILE;
			}
			case "LOGOUT" :{
				return LOGOUT;
			}
			case "SETTINGS" :{
				return SETTINGS;
			}
			case "ONLINE_CHAT" :{
				return ONLINE_CHAT;
			}
			case "ADD_ACCOUNT" :{
				return ADD_ACCOUNT;
			}
			case "SUPPORT" :{
				return SUPPORT;
			}
			default: {
				return MAIN_CONTENT;
			}
		}
	}
}
