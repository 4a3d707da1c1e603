// Stand-in for MPAndroidChart (not served here): the members com/bravivel/chart calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;

/**
 * Draws each data set as a line (filled below when asked) over the x indexes, scaled to the left
 * axis range, with the left axis' limit lines. It has no touch, description or legend, so those
 * settings are accepted and not kept.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final LineChartRenderer render = new LineChartRenderer();
    private LineData data;
    private String noDataText = "";
    private int gridBackgroundColor;
    private float phaseY = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineChartRenderer getRender() {
        return render;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The description text, which MPAndroidChart draws on the chart, is dropped here, and so is
     * the no-data description.
     */
    public void setDescription(String description) {
    }

    public void setNoDataTextDescription(String description) {
    }

    /**
     * Touch, drag, scale and pinch zoom settings are ignored, so this chart never reacts to
     * gestures, unlike the library's chart.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Grows the lines up from the bottom over the given time.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = easing.getInterpolation(a.getAnimatedFraction());
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(gridBackgroundColor);
        // Unlike MPAndroidChart, a chart with fewer than two x values also counts as empty here,
        // and the no-data text starts at the left edge where the library centres it.
        if (data == null || data.getXVals().size() < 2) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF000000);
            canvas.drawText(noDataText, 0, getHeight() / 2f, paint);
            return;
        }
        // The minimum is 0 unless set and the right axis is never used, while MPAndroidChart
        // derives an unset minimum from the data and scales right-axis sets against the right
        // axis.
        final float min = axisLeft.getAxisMinValue();
        final float max = axisLeft.getAxisMaxValue() != null ? axisLeft.getAxisMaxValue() : data.getYMax();
        final float range = max - min > 0 ? max - min : 1;
        final float stepX = getWidth() / (float) (data.getXVals().size() - 1);
        final float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntries().isEmpty()) continue;
            Path line = new Path();
            for (Entry e : set.getEntries()) {
                float x = e.getXIndex() * stepX;
                float y = getHeight() - (e.getVal() - min) / range * getHeight() * phaseY;
                if (line.isEmpty()) line.moveTo(x, y); else line.lineTo(x, y);
            }
            if (set.isDrawFilled()) {
                Path fill = new Path(line);
                fill.lineTo(set.getEntries().get(set.getEntries().size() - 1).getXIndex() * stepX, getHeight());
                fill.lineTo(set.getEntries().get(0).getXIndex() * stepX, getHeight());
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);
        }
        if (render.isLimit) {
            for (LimitLine limit : axisLeft.getLimitLines()) {
                float y = getHeight() - (limit.getLimit() - min) / range * getHeight();
                paint.setColor(0xFFE53935);
                paint.setStrokeWidth(limit.getLineWidth() * density);
                paint.setPathEffect(limit.getDash() != null ? new DashPathEffect(limit.getDash(), 0) : null);
                canvas.drawLine(0, y, getWidth(), y, paint);
                paint.setPathEffect(null);
            }
        }
    }
}
