/*
 * Wraps its first child, after inflation, in a MaterialRippleLayout set up through the abstract
 * hooks for colors, background, origin and adapter mode. A click listener and a touch listener go
 * on that wrapper, not on this layout. The click listener drops repeats: a click is accepted only
 * when it is the first, or when more than 200 ms have passed since the last accepted click.
 * Accepted clicks call onClick, and touches are forwarded to onTouch. The layout needs at least
 * one child in XML, because getChildAt(0) is used without a check.
 */
package com.bravivel.drawerview.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class RippleLayout  extends LinearLayout {

    private final int CLICK_DELLAY = 200;//ms

    /**
     * -1 means no click has been accepted yet. The value is updated only on accepted clicks, so
     * the 200 ms window counts from the last accepted one.
     */
    protected long lastClickedTime = -1;

    public RippleLayout(Context context) {
        super(context);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    protected View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(lastClickedTime == -1) {
                    lastClickedTime = System.currentTimeMillis();
                    RippleLayout.this.onClick();
                } else if(lastClickedTime + CLICK_DELLAY < System.currentTimeMillis()) {
                    lastClickedTime = System.currentTimeMillis();
                    RippleLayout.this.onClick();
                }
            }
        };
    }

    View.OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
             return RippleLayout.this.onTouch(v,event);

        }
    };
    public abstract boolean onTouch(View v, MotionEvent event);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview the ripple wrapping and listeners are skipped.
        if (isInEditMode()) return;
        if(isNeedDestroyDefDraw()) {
            // The child's own background is removed before wrapping when the subclass asks for it.
            getChildAt(0).setBackgroundDrawable(null);
        }
        FrameLayout  rippleLayout =  MaterialRippleLayout.on(getChildAt(0))
                .rippleColor(getRippleColor())
                .rippleSecondColor(getRippleSecondColor())
                .rippleBackground(getBackGroundColor())
                .rippleFromViewCenter(rippleFromCenter())
                .rippleInAdapter(isAdapterItem())
                .create();
        rippleLayout.setOnClickListener(getOnClickListener());
        // The touch listener is set on the wrapper, which receives the touches, so subclass
        // onTouch sees them there.
        rippleLayout.setOnTouchListener(touchListener);
    }

    public abstract boolean rippleFromCenter();

    public abstract int getRippleColor();
    public abstract int getRippleSecondColor();
    public abstract int getBackGroundColor();

    public abstract boolean isNeedDestroyDefDraw();

    public abstract void onClick();
    public abstract boolean  isAdapterItem();

}
