/*
 * Inflates a layout holding a line chart and six text labels, three for values and three for
 * times. The public setters fill the value labels from the data maximum and the time labels by
 * stepping back from now or from a given date, then hand the chart to a builder that configures
 * and fills it. In the layout editor sample labels are shown; at runtime the holder view is
 * hidden.
 */
package com.bravivel.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GraphView extends LinearLayout {
	
	private LineChart chart;
	private TextView leftTop;
	private TextView leftCenter;
	private TextView leftBottom;
	private TextView bottomLeft;
	private TextView bottomCenter;
	private TextView bottomRight;
	private View holder;
	
	/**
	 * 288 steps of five minutes cover 1440 minutes, one day back from the reference date.
	 */
	private final int COUNT = 288;

	public GraphView(Context context) {
		super(context);
		ini();
	}
	
	public GraphView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ini();
	}

	public GraphView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		ini();
	}
	
	private void ini() {
		// Views must be inflated into this layout before iniUi can look them up.
		LayoutInflater.from(getContext()).inflate(R.layout.graph_view, this);
		iniUi();
		
		// The layout editor gets sample labels so the preview is not empty.
		if (isInEditMode()) {
			generateLeftLabel(new int[]{53, 15,11,52,72});
			generateBottomLabel(new int[] {1,1,1}, Type.DAYS);
		} else {
			holder.setVisibility(View.GONE);
		}
	}
	
	private void iniUi() {
		 holder = findViewById(R.id.holder);
		 leftTop =  (TextView) findViewById(R.id.tv_left_top);
		 leftCenter = (TextView) findViewById(R.id.tv_left_center);
		 leftBottom = (TextView) findViewById(R.id.tv_left_bottom);
		 bottomLeft = (TextView) findViewById(R.id.tv_bottom_left);
		 bottomCenter = (TextView) findViewById(R.id.tv_bottom_center);
		 bottomRight = (TextView) findViewById(R.id.tv_bottom_right);
		 chart = (LineChart) findViewById(R.id.lc_graph);
	}
	
	/**################################################################
	 * 
	 *  PUBLIC METHODS
	 * 
	 ################################################################*/
	
	/** {@link setArray} with limit -1 
	 * 
	 * @param array give array
	 * @param type if get more than 15 then should use type HOURS
	 * @param animate set true if want use standart app animation
	 */
	public void setArray(int[] array, Type type, boolean animate) {
		// -1 is the value that setArray treats as no limit line.
		setArray(array, type, -1, animate);
	}
	
	/** generating from given array new graph
	 * 
	 * @param array give array
	 * @param type if get more than 15 then should use type HOURS
	 * @param limit ommit if dont want limit line 
	 * @param animate set true if want use standart app animation
	 */
	public void setArray(int[] array, Type type, int limit, boolean animate) {		
		generateBottomLabel(array, type);
		
		generateLeftLabel(array);
		
		LinearChartBuilder builder = new LinearChartBuilder(array, chart, Type.DAYS);
		if(limit!=-1) builder.setLimitLine(limit);
		builder.animate(animate);
		builder.build();
	}
	
	/** generating from given chart items new graph
	 * 
	 * @param items give chart items, the first one sets the bottom labels
	 * @param animate set true if want use standart app animation
	 */
	public void setMultipleArray(ChartItem [] items, boolean animate) {
		// The first item's last date anchors the time labels; an empty array throws.
		generateBootomLabels(items[0].getMaxDate());

		generateLeftLabel(items);
		
		MultiLinearChartBuilder builder = new MultiLinearChartBuilder(items, chart);
		builder.animate(animate);
		builder.build();
	}
	
	/**################################################################
	 * 
	 *  PRIVATE METHODS
	 * 
	 ################################################################*/
	
	private void generateLeftLabel(ChartItem [] items) {
		// When no item has a maximum above zero the labels keep their previous text.
		boolean nulls = true;
		for(ChartItem item : items) {
			if(item.getMax() > 0) nulls = false;
		}
		if(nulls) return;
		List<Float> list = new ArrayList<>();
		for(ChartItem item : items) {
			list.add(item.getMax());
		}
		Collections.sort(list);
		// After an ascending sort the last element is the largest; with maxima 3.5 and 10 the
		// labels read "0", "5.00" and "10.00".
		float max =  list.get(list.size()-1);
		NumberFormat format = new DecimalFormat("#0.00");
		leftBottom.setText("0");
		leftCenter.setText("" + format.format(max / 2f));
		leftTop.setText("" + format.format(max));
	}
	
	private void generateLeftLabel(int [] array) {
		boolean nulls = true;
		// An array with no positive value, including an empty one, leaves the labels unchanged.
		for(int i : array) if(i>0) nulls = false;
		if(nulls) return;
		Integer boxing[] = new Integer[array.length];
		int j = 0;
		for( int i : array )
				boxing[j++] = i;
		List<Integer> list = new ArrayList<Integer>(Arrays.asList(boxing));
		Collections.sort(list);
		int max =  list.get(list.size()-1);
		leftBottom.setText("0");
		// Integer division: a maximum of 53 shows 26 in the center.
		leftCenter.setText(max/2 + "");
		leftTop.setText(max + "");
	}
	
	private void generateBottomLabel(int [] array, Type type) {
		// Fewer than three values leave the time labels unchanged.
		if(array.length<3) return;
		ArrayList<String> labelsUnit = new ArrayList<>();
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.MINUTE, 0);
		
		labelsUnit.add(convertDate(cal.getTime(), type));
		
		for(int i=1;i< array.length;i++) {
			// One step back per remaining value gives as many labels as values; for five days
			// ending 10.05 the labels are 06.05 to 10.05 after reversing, with 08.05 in the
			// center.
			cal.add(type.equals(Type.DAYS) ? Calendar.DATE : Calendar.HOUR,-1);
			String label = convertDate(cal.getTime(), type);
			labelsUnit.add(label);
		}
		Collections.reverse(labelsUnit);
		
		bottomLeft.setText(labelsUnit.get(0));
		bottomCenter.setText(labelsUnit.get(labelsUnit.size()/2));
		bottomRight.setText(labelsUnit.get(labelsUnit.size()-1));
	}
	
	private void generateBootomLabels(Date date) {
		ArrayList<String> labelsUnit = new ArrayList<>();
		Calendar cal = Calendar.getInstance();
		// The given date is added twice, once here and once when i is 0, so the 289 labels end in
		// two equal ones; after reversing, left is 1435 minutes earlier, center (index 144) 715
		// minutes earlier, right the date itself.
		cal.setTime(date);

		labelsUnit.add(convertDate(cal.getTime(), Type.HOURS));
		
		for(int i=0;i<COUNT;i++) {
			if(i!=0) cal.add(Calendar.MINUTE,-5);
			
			String label = convertDate(cal.getTime(), Type.HOURS);
			labelsUnit.add(label);
		}
		Collections.reverse(labelsUnit);
		
		bottomLeft.setText(labelsUnit.get(0));
		bottomCenter.setText(labelsUnit.get(labelsUnit.size()/2));
		bottomRight.setText(labelsUnit.get(labelsUnit.size()-1));
	}
	
	private String convertDate(Date date, Type type) {
		// Days show as day.month, hours as hour:minute, in the default locale.
		SimpleDateFormat format = new SimpleDateFormat(type.equals(Type.DAYS) ? "dd.MM":"HH:mm", Locale.getDefault());
		return format.format(date);
	}
	
	
	

}
