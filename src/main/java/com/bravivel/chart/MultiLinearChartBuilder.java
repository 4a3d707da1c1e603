/*
 * Configures a line chart for several series at once: build applies the same non-interactive axis
 * and grid settings as the single-series builder, then adds one filled data set per item, styled
 * with that item's line and fill colours. No axis maximum or limit line is set here. The x axis
 * gets fixed index labels, so an item's entry at position i sits at label i. Call animate before
 * build for it to take effect.
 */
package com.bravivel.chart;

import android.graphics.Color;
import android.os.Build;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MultiLinearChartBuilder {
	
    private LineChart mChart;
    private boolean animate = false;
    private ChartItem[] items;
    /**
     * Used as the last x index, giving 289 positions from 0 to 288.
     */
    private final int COUNT = 288;
    
    public MultiLinearChartBuilder(ChartItem[] items, LineChart mChart) {
    	this.items = items;
    	this.mChart = mChart;
    }
    
    public void animate(boolean animate) {
    	this.animate = animate;
    }
    
    public void build() {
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
		leftAxis.setAxisMinValue(0f);
		leftAxis.setStartAtZero(true);
		leftAxis.enableGridDashedLine(0, 1, 0);
		leftAxis.setDrawLimitLinesBehindData(false);
		leftAxis.setDrawTopYLabelEntry(true);
		leftAxis.setDrawAxisLine(false);
		leftAxis.setDrawLabels(false);
		leftAxis.setYOffset(-3);
		
		
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        
        XAxis xAxis = mChart.getXAxis();
        xAxis.enableGridDashedLine(0, 10, 0);
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelsToSkip(95);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setAvoidFirstLastClipping(true);
        
        setData(items);
        
        // Animates the vertical reveal over one second, easing in and out.
        if(animate) mChart.animateY(1000, Easing.EasingOption.EaseInOutSine);
        
        mChart.getLegend().setEnabled(false);

    }
    
    private void setData(ChartItem[] items) {
    	ArrayList<String> xVals = new ArrayList<String>();
        // <= yields COUNT + 1 labels, "0" through "288".
        for (int i = 0; i <=COUNT; i++) {
            xVals.add("" + i);
        }
    
        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        
        // Data sets follow the order of the items array, each with its own colours.
        for(ChartItem item : items) {
        	dataSets.add(getNormalGraph(item.getEntries(), item.lineColor, item.fillColor));
        }


        LineData data = new LineData(xVals, dataSets);
        data.setDrawValues(false);

        mChart.setData(data);
    }
    
    /**
     * The style matches the single-series builder except that colours come from the item.
     */
    private LineDataSet getNormalGraph(List<Entry> mainGraph, int color, int fillColor) {
    	LineDataSet dataSet = new LineDataSet(mainGraph, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.enableDashedLine(20f, 0f, 0f);
        dataSet.enableDashedHighlightLine(10f, 5f, 5f);
        dataSet.setCircleSize(0f);
        dataSet.setLineWidth(2f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(11f);
        dataSet.setFillAlpha(255);
        dataSet.setColor(color);
        dataSet.setFillColor(fillColor);
        dataSet.setDrawFilled(true);
        return dataSet;
    }
    
    private String convertDate(Date date) {
    	SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    	return format.format(date);
    }

}
