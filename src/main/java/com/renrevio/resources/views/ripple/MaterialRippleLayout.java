package com.renrevio.resources.views.ripple;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * Takes a view's place in its parent and wraps it: draws the ripple background under it and, on a
 * touch, the second colour over it while pressed and a circle of the ripple colour growing from
 * the touch point (or the centre). Clicks come from the wrapper; in an adapter row they go to the
 * row's list.
 */
public class MaterialRippleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rippleColor;
    private int rippleSecondColor;
    private int rippleBackground;
    private boolean fromCenter;
    private boolean inAdapter;
    private int duration = 350;
    private float touchX, touchY, radius;
    private ValueAnimator animator;

    public MaterialRippleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public static RippleBuilder on(View view) {
        return new RippleBuilder(view);
    }

    public void setRippleDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = fromCenter ? getWidth() / 2f : event.getX();
            touchY = fromCenter ? getHeight() / 2f : event.getY();
            startRipple();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        AdapterView<?> list = inAdapter ? findAdapterView() : null;
        if (list == null) return super.performClick();
        View row = this;
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        return list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    private AdapterView<?> findAdapterView() {
        for (Object p = getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof AdapterView) return (AdapterView<?>) p;
        }
        return null;
    }

    private void startRipple() {
        if (animator != null) animator.cancel();
        float max = (float) Math.hypot(Math.max(touchX, getWidth() - touchX), Math.max(touchY, getHeight() - touchY));
        animator = ValueAnimator.ofFloat(0, max).setDuration(duration);
        animator.addUpdateListener(a -> {
            radius = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        paint.setColor(rippleBackground);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        super.dispatchDraw(canvas);
        if (!isPressed() && (animator == null || !animator.isRunning())) return;
        if (isPressed()) {
            paint.setColor(rippleSecondColor);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        paint.setColor(rippleColor);
        canvas.drawCircle(touchX, touchY, radius, paint);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    public static class RippleBuilder {
        private final View child;
        private int rippleColor;
        private int rippleSecondColor;
        private int rippleBackground;
        private boolean fromCenter;
        private boolean inAdapter;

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
            this.fromCenter = fromCenter;
            return this;
        }

        public RippleBuilder rippleInAdapter(boolean inAdapter) {
            this.inAdapter = inAdapter;
            return this;
        }

        /**
         * The layout takes the child's place, index and layout params in its parent.
         */
        public MaterialRippleLayout create() {
            MaterialRippleLayout layout = new MaterialRippleLayout(child.getContext());
            layout.rippleColor = rippleColor;
            layout.rippleSecondColor = rippleSecondColor;
            layout.rippleBackground = rippleBackground;
            layout.fromCenter = fromCenter;
            layout.inAdapter = inAdapter;

            ViewGroup parent = (ViewGroup) child.getParent();
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int index = parent.indexOfChild(child);
            parent.removeView(child);
            layout.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            parent.addView(layout, index, params);
            return layout;
        }
    }
}
