/*
 * A choice between an individual and an organization, with no values.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum PersonType {
	INDIVIDUAL,
	ORGANIZATION
}
