/*
 * Plan categories as bare constants, with no codes or parsing.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum PlanType {
	MAIN,
	BITRIX,
	SPECIAL,
	OTHER
}
