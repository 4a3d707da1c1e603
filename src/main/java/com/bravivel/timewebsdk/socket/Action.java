/*
 * Holds one parsed socket action message; getAction returns UNKNOWN when Gson left the action
 * null.
 */
package com.bravivel.timewebsdk.socket;

public class Action {

	private String type = "vsd_status";
	private int vds_id;
	private ActionType action;

	public ActionType getAction() {
		return action == null ? ActionType.UNKNOWN : action;
	}

	public int getVdsID() {
		return vds_id;
	}
}
