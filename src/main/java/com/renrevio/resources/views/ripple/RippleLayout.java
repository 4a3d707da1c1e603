/*
 * Base layout that, after XML inflation, wraps its first child in a MaterialRippleLayout built
 * from subclass hooks and routes the ripple's clicks and touches back to the subclass. Clicks pass
 * a time-based debounce before onClick runs, and touches reach the abstract onTouch through a
 * forwarding listener. The framework calls onFinishInflate only after inflation, so a view built
 * purely in code gets no ripple.
 */
package com.renrevio.resources.views.ripple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.bravivel.drawerview.buttons.MaterialRippleLayout;

abstract class RippleLayout
        extends LinearLayout {

    /**
     * -1 means no click has been accepted yet.
     */
    protected long                      lastClickedTime = -1;
    /**
     * Minimum gap in milliseconds between accepted clicks and, when set, the ripple duration. -1
     * means unset.
     */
    protected int                       clickDellay     = -1;
    View.OnTouchListener                touchListener   =
                            new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return RippleLayout.this.onTouch(v, event);
                }
            };

    public RippleLayout(Context context) {
        super(context);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleLayout(Context context,
                        AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click always passes. A later click passes only after more than
                // clickDellay ms: with 50, a click at 1000 blocks one at 1030 and accepts one at
                // 1051. With -1 the check is last - 1 < now, so nothing is throttled.
                if (lastClickedTime == -1) {
                    lastClickedTime = System.currentTimeMillis();
                    RippleLayout.this.onClick();
                }
                else if (lastClickedTime + clickDellay < System.currentTimeMillis()) {
                    lastClickedTime = System.currentTimeMillis();
                    RippleLayout.this.onClick();
                }
            }
        };
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if(isInEditMode()) {
            return;
        }
        // At least one child must exist here. Child 0 gets the ripple and, if the subclass asks,
        // loses its own background first.
        if (isNeedDestroyDefDraw())
            getChildAt(0).setBackgroundDrawable(null);
        MaterialRippleLayout layout = MaterialRippleLayout.on(getChildAt(0))
                .rippleColor(getRippleColor())
                .rippleSecondColor(getRippleSecondColor())
                .rippleBackground(getBackGroundColor())
                .rippleFromViewCenter(rippleFromCenter())
                .rippleInAdapter(isAdapterItem())
                .create();
        layout.setOnClickListener(getOnClickListener());
        layout.setOnTouchListener(touchListener);
        // The delay reaches the ripple duration only if it is set before inflation finishes. The
        // debounce reads it on every click.
        if (clickDellay != -1)
            layout.setRippleDuration(clickDellay);
    }

    public abstract boolean isAdapterItem();
    public abstract boolean isNeedDestroyDefDraw();
    public abstract boolean rippleFromCenter();
    public abstract int getRippleColor();
    public abstract int getRippleSecondColor();
    public abstract int getBackGroundColor();

    public void setClickDellay(int delay) {
        this.clickDellay = delay;
    }

    public abstract void onClick();

    public abstract boolean onTouch(View v, MotionEvent event);
}
