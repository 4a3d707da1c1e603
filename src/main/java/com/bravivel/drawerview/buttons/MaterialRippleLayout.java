/*
 * Builds a FrameLayout that takes a view's place in its parent and paints a press effect over that
 * view. RippleBuilder collects colours and flags, and create() copies them into a new layout and
 * swaps it in for the view. On touch-down the layout records a centre and starts an animator that
 * grows the radius. dispatchDraw paints the children, then the pressed tint, then the circle. The
 * touch handler, the animator callbacks and drawing all share x, y, radius and pressedDraw.
 */
package com.bravivel.drawerview.buttons;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a view in place and draws a touch ripple over it: a circle in the ripple colour growing
 * from the touch point (or the centre) over the second colour, on the given background.
 */
public class MaterialRippleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rippleColor;
    private int rippleSecondColor;
    private boolean rippleFromViewCenter;
    private boolean rippleInAdapter;
    private int rippleDuration = 350;
    /**
     * Ripple centre in the layout's own coordinates, followed by the current circle radius. A
     * radius of 0 draws no circle.
     */
    private float x;
    private float y;
    private float radius;
    /**
     * True from touch-down until up or cancel. It drives the tint and, inside a list row, also the
     * circle.
     */
    private boolean pressedDraw;

    private MaterialRippleLayout(Context context) {
        super(context);
        // Clears the skip-draw flag so the view group's own drawing is not skipped.
        setWillNotDraw(false);
        // Clickable so that the layout keeps receiving the gesture after ACTION_DOWN. That way the
        // later UP or CANCEL arrives and clears the press.
        setClickable(true);
    }

    public static RippleBuilder on(View view) {
        return new RippleBuilder(view);
    }

    public void setRippleDuration(int rippleDuration) {
        this.rippleDuration = rippleDuration;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With rippleFromViewCenter set, a 200 by 80 view, for example, centres the ripple
                // at (100, 40) wherever the finger lands.
                x = rippleFromViewCenter ? getWidth() / 2f : event.getX();
                y = rippleFromViewCenter ? getHeight() / 2f : event.getY();
                pressedDraw = true;
                startRipple();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedDraw = false;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Outside a list the ripple clears itself when it has grown; in a list row it stays while
     * pressed.
     */
    private void startRipple() {
        // The end radius is the diagonal: 300 by 400, for example, gives 500. A circle starting
        // from any point inside therefore reaches every corner.
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
        animator.setDuration(rippleDuration);
        animator.addUpdateListener(animation -> {
            radius = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (!rippleInAdapter) {
            // Resetting the radius to 0 at the end removes the circle. List rows skip this step
            // and rely on pressedDraw instead, so the full-size circle stays until release.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    radius = 0;
                    invalidate();
                }
            });
        }
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pressedDraw) {
            // The tint fills the whole canvas while pressed. With the default colour 0 it is fully
            // transparent and shows nothing.
            canvas.drawColor(rippleSecondColor);
        }
        // Outside a list the circle shows while the radius is above 0, even after release. Inside
        // a list it shows only while pressed.
        if (radius > 0 && (pressedDraw || !rippleInAdapter)) {
            paint.setColor(rippleColor);
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    public static class RippleBuilder {
        private final View child;
        private int rippleColor = 0x33000000;
        private int rippleSecondColor;
        private int rippleBackground;
        private boolean rippleFromViewCenter;
        private boolean rippleInAdapter;

        private RippleBuilder(View child) {
            this.child = child;
        }

        public RippleBuilder rippleColor(int color) {
            rippleColor = color;
            return this;
        }

        public RippleBuilder rippleSecondColor(int color) {
            rippleSecondColor = color;
            return this;
        }

        public RippleBuilder rippleBackground(int color) {
            rippleBackground = color;
            return this;
        }

        public RippleBuilder rippleFromViewCenter(boolean fromCenter) {
            rippleFromViewCenter = fromCenter;
            return this;
        }

        public RippleBuilder rippleInAdapter(boolean inAdapter) {
            rippleInAdapter = inAdapter;
            return this;
        }

        /**
         * Puts the ripple layout where the view was (same parent, index and layout params) and
         * the view inside it.
         */
        public MaterialRippleLayout create() {
            MaterialRippleLayout layout = new MaterialRippleLayout(child.getContext());
            layout.rippleColor = rippleColor;
            layout.rippleSecondColor = rippleSecondColor;
            layout.rippleFromViewCenter = rippleFromViewCenter;
            layout.rippleInAdapter = rippleInAdapter;
            layout.setBackgroundColor(rippleBackground);
            // Read before the view is removed, because these params are reused to place the layout
            // in the same slot.
            ViewGroup.LayoutParams params = child.getLayoutParams();
            ViewGroup parent = (ViewGroup) child.getParent();
            // A view that has no parent is only wrapped, and the caller must then add the returned
            // layout itself.
            int index = 0;
            if (parent != null) {
                index = parent.indexOfChild(child);
                parent.removeView(child);
            }
            layout.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (parent != null) {
                parent.addView(layout, index, params);
            }
            return layout;
        }
    }
}
