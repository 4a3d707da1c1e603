/*
 * Action names read from socket JSON by Gson via SerializedName, where the wire value "none" maps
 * to DONE; UNKNOWN has no wire name.
 */
package com.bravivel.timewebsdk.socket;

import com.google.gson.annotations.SerializedName;

enum ActionType {
	@SerializedName("none") DONE,
	@SerializedName("reboot") REBOOT,
	@SerializedName("hard_reboot") HARD_REBOOT,
	@SerializedName("start") START,
	@SerializedName("install") INSTALL,
	@SerializedName("shutdown") SHUTDOWN,
	@SerializedName("hard_shutdown") HARD_SHUTDOWN,
	UNKNOWN
}
