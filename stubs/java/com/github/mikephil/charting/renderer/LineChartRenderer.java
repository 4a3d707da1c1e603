// Stand-in for MPAndroidChart (not served here): the members com/bravivel/chart calls.
package com.github.mikephil.charting.renderer;

/**
 * Drawing switches of a line chart: limit lines are drawn only when isLimit is set.
 */
public class LineChartRenderer {
    public boolean isLimit;
}
