// Stand-in for MPAndroidChart (not served here): the members com/bravivel/chart calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The x labels (one per x index) and the lines of a chart. Values are never written on the
 * chart by this stand-in.
 */
public class LineData {
    private final List<String> xVals;
    private final List<LineDataSet> dataSets;

    public LineData(ArrayList<String> xVals, ArrayList<LineDataSet> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public void setDrawValues(boolean draw) {
    }

    public float getYMax() {
        // Negative-only data yields 0 here, unlike MPAndroidChart.
        float max = 0;
        for (LineDataSet set : dataSets) max = Math.max(max, set.getYMax());
        return max;
    }
}
