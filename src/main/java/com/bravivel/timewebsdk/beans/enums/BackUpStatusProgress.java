/*
 * Progress states of a backup, including ERROR and UNKNOWN, as bare constants.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum BackUpStatusProgress {
	ERROR,
	REQUESTED,
	STARTED,
	DONE,
	UNKNOWN
}
