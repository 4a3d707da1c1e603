// Stand-in for MPAndroidChart (not served here): the members com/bravivel/chart calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The value axis: its range and limit lines. Grid, axis line and labels are not drawn by this
 * stand-in, so those settings are accepted and not kept.
 */
public class YAxis {
    public enum AxisDependency {LEFT, RIGHT}

    private final List<LimitLine> limitLines = new ArrayList<>();
    private Float axisMaxValue;
    private float axisMinValue;
    private boolean enabled = true;

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    /**
     * Null when the range follows the data.
     */
    public Float getAxisMaxValue() {
        return axisMaxValue;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public float getAxisMinValue() {
        return axisMinValue;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Ignored here; in MPAndroidChart, true pins the axis minimum to zero.
     */
    public void setStartAtZero(boolean startAtZero) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
    }

    public void setDrawTopYLabelEntry(boolean draw) {
    }

    public void setDrawAxisLine(boolean draw) {
    }

    public void setDrawLabels(boolean draw) {
    }

    public void setYOffset(float offset) {
    }
}
