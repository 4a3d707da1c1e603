// Stand-in for MPAndroidChart (not served here): the members com/bravivel/chart calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * A line: its points and how it is drawn. Circles, dashes, highlights and value texts are not
 * drawn by this stand-in, so those settings are accepted and not kept.
 */
public class LineDataSet {
    private final List<Entry> entries;
    private int color = Color.BLUE;
    private int fillColor = Color.BLUE;
    private int fillAlpha = 85;
    private float lineWidth = 1f;
    private boolean drawFilled;

    /**
     * The label is dropped here; MPAndroidChart keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    public void setCircleSize(float size) {
    }

    public void setDrawCircleHole(boolean draw) {
    }

    public void setValueTextSize(float size) {
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public float getYMax() {
        // Negative-only entries yield 0 here, unlike MPAndroidChart.
        float max = 0;
        for (Entry e : entries) max = Math.max(max, e.getVal());
        return max;
    }
}
