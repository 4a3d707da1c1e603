/*
 * Status values mapped by Gson; UNKNOWN has no wire name.
 */
package com.bravivel.timewebsdk.socket;

import com.google.gson.annotations.SerializedName;

public enum StatusType {
	@SerializedName("on") ON,
	@SerializedName("off") OFF,
	@SerializedName("rebooting") REBOOTING,
	UNKNOWN;
}
