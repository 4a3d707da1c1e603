/*
 * Whether a backup was created or recovered, as bare constants.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum BackUpStatusState {
	CREATED,
	RECOVERED,
}
