/*
 * Progress bar that maps a current/max pair to a percent of a fixed max of 100 and shows that
 * percent directly. It is drawn rotated by 180 degrees over a gradient whose colors run in the
 * reverse order of RainBowProgressBar's. setProgress(int, int) stores the uncapped percent for
 * getProgressPercent and passes ProgressBar.setProgress a value capped at 99.
 */
package com.renrevio.resources.views.rainbow_progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.renrevio.resources.R;

/**
 *  opposite to progress.
 */

public class RainBowProgressBarReverse
        extends ProgressBar {

    private int                 progressPercents;

    public RainBowProgressBarReverse(Context context) {
        super(context);
        ini();
        if (isInEditMode())
            setProgress(75, 100);
    }

    public RainBowProgressBarReverse(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
        if (isInEditMode())
            setProgress(75, 100);
    }

    public RainBowProgressBarReverse(Context context,
                                     AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        ini();
        if (isInEditMode())
            setProgress(75, 100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(180f, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
        canvas.restore();
    }

    private void        ini() {
        setBackgroundDrawable(getRainbowGradient());
        setProgressDrawable(getResources()
                .getDrawable(R.drawable.view_selector_rainbow_progress_bar));
    }

    @Override
    public synchronized void setMax(int max) { super.setMax(100); }

    /**
     * Returns the percent from the last setProgress(int, int) call before the cap, so it can
     * exceed 99. For 120 of 100 this returns 120 while the bar shows 99.
     */
    public int              getProgressPercent() {
        return progressPercents;
    }

    /**
     * Percent of progress is calculated from current progress and max progress.
     */
    public void         setProgress(
            int currentProgress, int maxProgress) {

        // Current above max gets no special case here; it yields a percent over 100, which the
        // display cap then limits.
        if (currentProgress == 0)
            progressPercents = 0;
        else {
            // A max of 0 is treated as 1, so any nonzero current gives current * 100. For 5 of 0
            // that is 500, shown as 99.
            if (maxProgress == 0)
                maxProgress = 1;
            progressPercents = (currentProgress * getMax()) / maxProgress;
        }
        // displayed progress is capped at 99
        setProgress(progressPercents >= 99 ? 99 : progressPercents);
    }

    private GradientDrawable getRainbowGradient() {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{getContext().getResources().getColor(R.color.progress_last_color),
                        getContext().getResources().getColor(R.color.progress_middle_color),
                        getContext().getResources().getColor(R.color.progress_first_color), });
    }


}
