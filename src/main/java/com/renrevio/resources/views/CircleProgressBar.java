/*
 * Draws a square ring progress indicator: a faint full circle as background and an arc whose sweep
 * is progress as a share of max, starting from the top. Sizes and colors come from XML attributes
 * in init; onMeasure makes the view square and fits both rectangles inside it, and onDraw paints
 * them. The arc color is either a fixed color or, with useGradient on, one of ten shades
 * ColorGradient picks from the current percentage. setProgressWithAnimation animates the progress
 * property, so each frame passes through setProgress and redraws.
 */
package com.renrevio.resources.views;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.renrevio.resources.R;

public class CircleProgressBar extends View {

    /**
     * Thickness in pixels of the progress arc; this default applies only when the XML attribute is
     * absent.
     */
    private float strokeWidth = 4;
    /**
     * Thickness in pixels of the background circle.
     */
    private float backGroundWidth = 1;

    private float progress = 0;
    private int min = 0;
    private int max = 100;
    /**
     * Canvas angles start at three o'clock and grow clockwise, so -90 starts the arc at twelve
     * o'clock.
     */
    private int startAngle = -90;
    private int defColor = Color.DKGRAY;
    private int bgColor = Color.DKGRAY;
    private boolean useGradient = false;

    public final static int DURATION = 1000;

    private ColorGradient colorGradient;
    private RectF rectProgress;
    private RectF rectBackground;
    private Paint backgroundPaint;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }


    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * requestLayout is needed because onMeasure is where the arc rectangle is inset by half of
     * this width.
     */
    public void setStrokeWidth(float value) {
        this.strokeWidth = value;
        this.backgroundPaint.setStrokeWidth(this.strokeWidth);
        this.invalidate();
        this.requestLayout();
    }

    public float getProgress() {
        return this.progress;
    }

    /**
     * Called by the animator on every frame as well as directly; invalidate schedules onDraw with
     * the new value.
     */
    public void setProgress(float value) {
        this.progress = value;
        this.invalidate();
    }

    public void setMin(int value) {
        this.min = value;
        this.invalidate();
    }

    public int getMax() {
        return this.max;
    }

    public void setMax(int value) {
        this.max = value;
        this.invalidate();
    }

    public int getDefColor() {
        return this.defColor;
    }

    /**
     * No redraw is requested, so the choice shows on the next onDraw.
     */
    public void useGradient(boolean value){
        this.useGradient = value;
    }

    public void setProgressColor(int value) {
        this.defColor = value;
        this.invalidate();
        this.requestLayout();
    }

    private void init(Context context, AttributeSet attrs) {
        this.rectProgress = new RectF();
        this.rectBackground = new RectF();

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,R.styleable.CircleProgressBar, 0, 0);
        try {
            this.strokeWidth = attributes.getDimension(R.styleable.CircleProgressBar_progressBarThickness, this.strokeWidth);
            this.backGroundWidth = attributes.getDimension(R.styleable.CircleProgressBar_backgroundThickness, this.backGroundWidth);
            // When the attribute is missing the background color falls back to defColor.
            this.bgColor = attributes.getColor(R.styleable.CircleProgressBar_backgroundColor, this.defColor);
            this.progress = attributes.getFloat(R.styleable.CircleProgressBar_progress, this.progress);
            this.min = attributes.getInt(R.styleable.CircleProgressBar_min, this.min);
            this.max = attributes.getInt(R.styleable.CircleProgressBar_max, this.max);
        } finally {
            // A TypedArray must be recycled even if a read throws, hence the finally.
            attributes.recycle();
        }

        // The gradient keeps the max read just above and is built once per view.
        this.colorGradient = new ColorGradient(this.max);

        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The background uses 30% of the color's alpha; for opaque DKGRAY that is round(255 * 0.3)
        // = 77.
        this.backgroundPaint.setColor(this.adjustAlpha(this.bgColor, 0.3f));
        this.backgroundPaint.setStyle(Paint.Style.STROKE);
        this.backgroundPaint.setStrokeWidth(backGroundWidth);
    }

    /**
     * A new Paint is built on each draw so it reflects the current color, width and progress; for
     * the gradient, progress is truncated to int first.
     */
    private Paint getForegroundPaint(){
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.useGradient ? this.colorGradient.getColorAtProgress((int)this.getProgress()) : this.defColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);

        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(this.rectBackground, this.backgroundPaint);

        // E.g. progress 25 with max 100 gives 360 * 25 / 100 = 90 degrees, a quarter circle
        // clockwise from the top.
        float angle = 360 * this.progress / this.max;

        canvas.drawArc(this.rectProgress, this.startAngle, angle, false, this.getForegroundPaint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // Taking the smaller side keeps the view square, so the oval is drawn as a circle.
        int size = Math.min(w, h);

        this.setMeasuredDimension(size, size);

        // A stroke is centred on its path, so the rectangle is inset by half the stroke; for size
        // 100 and width 4 it runs from 2 to 98 and the stroke stays inside the view.
        this.rectProgress.set(0 + this.strokeWidth / 2, 0 + this.strokeWidth / 2, size - this.strokeWidth / 2, size - this.strokeWidth / 2);
        this.rectBackground.set(0 + this.backGroundWidth / 2, 0 + this.backGroundWidth / 2, size - this.backGroundWidth / 2, size - this.backGroundWidth / 2);
    }


    /**
     * Keeps red, green and blue and scales only the alpha, rounding to the nearest integer.
     */
    public int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public void setProgressWithAnimation(float progress) {
        // The target max - (max - progress) equals progress; ObjectAnimator reads the start from
        // getProgress and drives setProgress through the property name "progress", so both methods
        // must keep these names.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", this.max - (max - progress));
        // DURATION is in milliseconds; the decelerating interpolator slows the arc as it nears the
        // target.
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }


    /**
     * Holds ten colors: thumb1 to thumb5 are taken between the first and second color, thumb6 to
     * thumb10 between the second and third.
     */
    private class ColorGradient {
        private int maxProgress;
        private int thumb1, thumb2, thumb3, thumb4, thumb5, thumb6, thumb7, thumb8, thumb9, thumb10;

        public ColorGradient(int maxProgress) {
            this.maxProgress = maxProgress;
            int firstColor = CircleProgressBar.this.getContext().getResources().getColor(R.color.progress_last_color);
            int secondColor = CircleProgressBar.this.getContext().getResources().getColor(R.color.progress_middle_color);
            int thirdColor = CircleProgressBar.this.getContext().getResources().getColor(R.color.progress_first_color);

            ArgbEvaluator evaluator = new ArgbEvaluator();
            this.thumb1 = (Integer)evaluator.evaluate(0, firstColor, secondColor);
            this.thumb2 = (Integer)evaluator.evaluate(0.22222222f, firstColor, secondColor);
            this.thumb3 = (Integer)evaluator.evaluate(0.44444445f, firstColor, secondColor);
            this.thumb4 = (Integer)evaluator.evaluate(0.6666667f, firstColor, secondColor);
            this.thumb5 = (Integer)evaluator.evaluate(0.8888889f, firstColor, secondColor);
            this.thumb6 = (Integer)evaluator.evaluate(0.11111111f, secondColor, thirdColor);
            this.thumb7 = (Integer)evaluator.evaluate(0.33333334f, secondColor, thirdColor);
            this.thumb8 = (Integer)evaluator.evaluate(0.5555556f, secondColor, thirdColor);
            this.thumb9 = (Integer)evaluator.evaluate(0.7777778f, secondColor, thirdColor);
            this.thumb10 = (Integer)evaluator.evaluate(1, secondColor, thirdColor);
        }

        public int getColorAtProgress(int progress) {
            // Integer math: progress 85 with maxProgress 100 gives 85, which falls in the above-80
            // band and returns thumb2; 95 returns thumb1, and 10 or less returns thumb10. A
            // maxProgress of 0 throws ArithmeticException.
            int percent = progress * 100 / this.maxProgress;
            if (percent > 90) { //0.9
                return this.thumb1;
            } else if (percent > 80) {
                return this.thumb2;
            } else if (percent > 70) {
                return this.thumb3;
            } else if (percent > 60) {
                return this.thumb4;
            } else if (percent > 50) {
                return this.thumb5;
            } else if (percent > 40) {
                return this.thumb6;
            } else if (percent > 30) {
                return this.thumb7;
            } else if (percent > 20) {
                return this.thumb8;
            } else if (percent > 10) {
                return this.thumb9;
            } else {
                return this.thumb10;
            }
        }
    }

}
