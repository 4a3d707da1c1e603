/*
 * Configures a line chart for one integer series: the constructor fixes the data and its maximum,
 * setLimitLine and animate set options, and build applies axis settings, an optional dashed limit
 * line, time labels and a single filled green data set. Labels are generated before the data,
 * since setData reads them; the chart is not interactive and has no legend.
 */
package com.bravivel.chart;

import android.graphics.Color;
import android.os.Build;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LinearChartBuilder {
	
    private LineChart mChart;
    private int [] array;
    private ArrayList<String> lastTimeUnits;
    private int max;
    /**
     * 1 doubles as no limit, so a real limit of 1 never draws a line.
     */
    private int limit = 1;
    private boolean animate = false;
    /**
     * Stands in for the maximum when there is no data or every value is zero.
     */
    private int DEF_MAX = 1;
    private boolean hideLeftAxis = false;
    private boolean isLimit = false;
    private Type type;
    
    public LinearChartBuilder(int [] array, LineChart mChart, Type type) {
    	this.type = type;
    	// Zero placeholders (15 for days, 25 for hours) remain only when the given array is empty.
    	this.array = new int[type.equals(Type.DAYS) ? 15 : 25];
    	if(array.length>0) {
    		this.array = array;
    		max = getMax();
	    	if(max == 0) max = DEF_MAX;
    	} else {
    		this.max = DEF_MAX;
    	}
    	this.mChart = mChart;
    }
    
    public void setLimitLine(int limit) {
    	this.limit = limit;
    }
    
    private int getMax() {
    	// Sorting a clone keeps the caller's array, held by reference, in its order.
    	int [] array = this.array.clone();
    	Arrays.sort(array);
    	return array[array.length-1];
    }
    
    public void animate(boolean animate) {
    	this.animate = animate;
    }
    
    public void build() {
    	// A real maximum of 1 counts the same as no data here.
    	if(max == DEF_MAX) hideLeftAxis = true;
    	// With limit 50 a maximum of 72 draws the line; with limit 80 it does not.
    	if(limit != 1 && max > limit) isLimit = true;
		
		mChart.setDescription("");
	    mChart.setNoDataTextDescription("");
	    mChart.setNoDataText("");   
	   
	    mChart.setTouchEnabled(false);
	    mChart.setDragEnabled(false);
	    mChart.setScaleEnabled(false);
	    mChart.setPinchZoom(false);
	    mChart.setGridBackgroundColor(Color.TRANSPARENT);
	    mChart.setHardwareAccelerationEnabled(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2? true : false);
		
		
		YAxis leftAxis = mChart.getAxisLeft();
		leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
		// With the hidden axis, all-zero data and no limit spans 0 to 1; otherwise the axis tops
		// out exactly at the data maximum.
		leftAxis.setAxisMaxValue(hideLeftAxis ? limit : max);
		leftAxis.setAxisMinValue(0f);
		leftAxis.setStartAtZero(true);
		leftAxis.enableGridDashedLine(0, 1, 0);
		leftAxis.setDrawLimitLinesBehindData(false);
		leftAxis.setDrawTopYLabelEntry(true);
		leftAxis.setDrawAxisLine(false);
		leftAxis.setDrawLabels(false);
		
		
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        
        XAxis xAxis = mChart.getXAxis();
        xAxis.enableGridDashedLine(0, 10, 0);
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelsToSkip(type.equals(Type.DAYS) ? 6 : 11);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setAvoidFirstLastClipping(true);
        
        // The limit line needs real data above the limit.
        if(isLimit && !hideLeftAxis) {
        	mChart.getRender().isLimit = true;
        	LimitLine ll = new LimitLine(limit);
            ll.setLineWidth(0.5f);  
            ll.enableDashedLine(6.0f, 10.0f, 0f);
            leftAxis.addLimitLine(ll);
        }
        
        generateBootomLabels();
        
        setData(generateEntryList());
        
        if(animate) mChart.animateY(2000, Easing.EasingOption.EaseInOutQuart);
        
        mChart.getLegend().setEnabled(false);
    }
    
    private void setData(List<Entry> entryList) {
    	ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < array.length; i++) {
            // lastTimeUnits has one more label than values and is oldest first, so the newest
            // label is dropped; three hourly values at 14:xx get 11:00, 12:00 and 13:00.
            xVals.add(lastTimeUnits.get(i));
        }
    
        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();

        dataSets.add(getNormalGraph(entryList));


        LineData data = new LineData(xVals, dataSets);
        data.setDrawValues(false);

        mChart.setData(data);
    }
    
    private LineDataSet getNormalGraph(List<Entry> mainGraph) {
    	LineDataSet dataSet = new LineDataSet(mainGraph, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.enableDashedLine(20f, 0f, 0f);
        dataSet.enableDashedHighlightLine(10f, 5f, 5f);
        dataSet.setCircleSize(0f);
        dataSet.setLineWidth(2f);
        
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(11f);
        dataSet.setFillAlpha(255);
        dataSet.setColor(Color.parseColor("#7bb342"));
        dataSet.setFillColor(Color.parseColor("#F6FDF3"));
        dataSet.setDrawFilled(true);
        return dataSet;
    }
    
    private List<Entry> generateEntryList() {
    	List<Entry> list = new ArrayList<>();
    	int x = 0;
        for(int i = 0; i < array.length; i++) {
        	int val = array[i];
            // x indexes run 0, 1, 2 so each value lines up with the label at the same position.
            list.add(new Entry(val, x++));
        }
        return list;
    }
    
    private void generateBootomLabels() {
        lastTimeUnits = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // Minutes are zeroed so hourly labels fall on the hour.
        cal.set(Calendar.MINUTE, 0);
        
        lastTimeUnits.add(convertDate(cal.getTime()));
        
        // One step back per value after the starting label yields array.length + 1 labels.
        for(int i=0;i< array.length;i++) {
        	
            cal.add(type.equals(Type.DAYS) ? Calendar.DATE : Calendar.HOUR,-1);
        	String label = convertDate(cal.getTime());
        	
        	lastTimeUnits.add(label);
        }
        // Reversed so the list runs from oldest to newest, matching value order.
        Collections.reverse(lastTimeUnits);
    }
    
    private String convertDate(Date date) {
    	SimpleDateFormat format = new SimpleDateFormat(type.equals(Type.DAYS) ? "dd.MM" : "HH:mm", Locale.getDefault());
    	return format.format(date);
    }
}
