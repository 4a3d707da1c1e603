/*
 * Progress bar that turns a current/max pair into a percent of a fixed max of 100 and shows the
 * complement of that percent. It is drawn rotated by 180 degrees over a three-color left-to-right
 * gradient. setProgress(int, int) computes the percent and hands it to the overridden
 * setProgress(int), which splits the complement into primary and secondary progress.
 */
package com.renrevio.resources.views.rainbow_progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.renrevio.resources.R;

public class RainBowProgressBar
        extends ProgressBar {

    private final int           secondaryProgresPercent = 1;
    private int                 progressPercents;

    public RainBowProgressBar(Context context) {
        super(context);
        ini();
        if (isInEditMode())
            setProgress(33, 210);
    }

    public RainBowProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
        if (isInEditMode())
            setProgress(33, 210);
    }

    public RainBowProgressBar(Context context,
                              AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        ini();
        if (isInEditMode())
            setProgress(33, 210);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Rotating about the center flips the drawing both ways, so progress that fills from the
        // left edge appears from the right.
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
     * Percent of progress is calculated from current progress and max progress.
     */
    public void         setProgress(
            int currentProgress,
            int maxProgress) {
        // Current above max gives 100 and current 0 gives 0 without a division. Otherwise the
        // percent is current * 100 / max with integer division: 33 of 210 gives 3300 / 210 = 15.
        // The product must fit in an int.
        if (currentProgress > maxProgress)
            progressPercents = 100;
        else if (currentProgress == 0)
            progressPercents = 0;
        else {
            if (maxProgress == 0)
                maxProgress = 1;
            progressPercents = (currentProgress * getMax()) / maxProgress;
        }
        setProgress(progressPercents);
    }

    @Override
    public synchronized void setProgress(int percent) {
        // set difference in progress = current valum and secondary progress
        int value = getMax() - percent;
        if (value-secondaryProgresPercent > 0 &&
                value < getMax()) {
            super.setProgress(value-secondaryProgresPercent);
            setSecondaryProgress(value);
        }
        else {
            super.setProgress(value);
        }
    }

    private GradientDrawable getRainbowGradient() {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{getContext().getResources().getColor(R.color.progress_first_color),
                        getContext().getResources().getColor(R.color.progress_middle_color),
                        getContext().getResources().getColor(R.color.progress_last_color), });
    }


}
