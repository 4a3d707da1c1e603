/*
 * Parsed VDS status message; getStatus returns UNKNOWN when Gson left the status null.
 */
package com.bravivel.timewebsdk.socket;

public class Status {

	private int vds_id;
	private StatusType status;

	public StatusType getStatus() {
		return this.status == null ? StatusType.UNKNOWN : status;
	}

	public int getVdsID() {
		return this.vds_id;

	}
}
