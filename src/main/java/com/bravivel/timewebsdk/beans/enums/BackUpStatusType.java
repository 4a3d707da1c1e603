/*
 * Kinds of backup by what they cover, as bare constants without codes.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum BackUpStatusType {
	USER_BACKUP,
	SERVICE_BACKUP,
	FILE_BACKUP,
	DATA_BASE_BACKUP
}
