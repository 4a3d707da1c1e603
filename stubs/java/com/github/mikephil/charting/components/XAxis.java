// Stand-in for MPAndroidChart (not served here): the members com/bravivel/chart calls.
package com.github.mikephil.charting.components;

/**
 * The x axis. This stand-in draws no grid, axis line or labels, so its settings are accepted and
 * not kept.
 */
public class XAxis {
    public enum XAxisPosition {TOP, BOTTOM}

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setLabelsToSkip(int count) {
    }

    public void setDrawAxisLine(boolean draw) {
    }

    public void setDrawLabels(boolean draw) {
    }

    public void setAvoidFirstLastClipping(boolean avoid) {
    }
}
