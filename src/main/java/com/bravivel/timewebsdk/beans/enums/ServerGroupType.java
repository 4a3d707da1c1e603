/*
 * Marks a server group as default or custom, as bare constants.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum ServerGroupType {
	DEFAULT,
	CUSTOM
}
