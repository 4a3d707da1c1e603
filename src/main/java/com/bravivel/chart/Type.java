/*
 * Chooses whether time labels step back by days or by hours.
 */
package com.bravivel.chart;

public enum Type {
		DAYS,
		HOURS
	}
