/*
 * Pairs one value with the date it belongs to, both fixed at construction.
 */
package com.bravivel.chart;

import java.util.Date;

public class EntryWithDate {
	
	private final Date date;
	private final float entry;
	
	public EntryWithDate(Date date, float entry) {
		this.date = date;
		this.entry = entry;
	}
	
	public Date getDate() {
		return date;
	}
	
	public float getEntry() {
		return entry;
	}

}
