// Stand-in for MPAndroidChart (not served here): the members com/bravivel/chart calls.
package com.github.mikephil.charting.components;

/**
 * A horizontal line at a value, drawn dashed when asked.
 */
public class LimitLine {
    private final float limit;
    private float lineWidth = 1f;
    private float[] dash;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * The phase is dropped here; MPAndroidChart keeps it.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new float[]{lineLength, spaceLength};
    }

    public float[] getDash() {
        return dash;
    }
}
