/*
 * Holds one series for the multi-line chart: the constructor scans the values for their largest,
 * turns each value into a chart entry whose x index is its position, and keeps the date of the
 * last value. The colours are kept for the builder to style the series.
 */
package com.bravivel.chart;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChartItem {

	private List<EntryWithDate> entries;
	private ArrayList<Entry> mainGraph;
	private float max;
	private Date maxDate;
	public final int lineColor;
	public final int fillColor;
	
	public ChartItem(List<EntryWithDate> entries, int lineColor, int fillColor) {
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		for(EntryWithDate e : entries) {
			// max starts at 0, so a series with no positive value reports 0.
			if(e.getEntry() > max) max = e.getEntry();
		}
		this.entries = entries;
		this.mainGraph = new ArrayList<Entry>();
		for(int i=0;i<this.entries.size();i++) {
			float y = this.entries.get(i).getEntry();
			mainGraph.add(new Entry(y, i));
		}
		// The last entry's date is taken as the newest; an empty list throws here.
		maxDate = entries.get(entries.size()-1).getDate();
	}
	
	public Date getMaxDate() {
		return maxDate;
	}
	
	public float getMax() {
		return max;
	}
	
	public List<Entry> getEntries() {
		return mainGraph;
	}

}
