/*
 * Gives the ripple wrapper its colors from resources and a transparent background, clears the
 * child's own background, starts the ripple at the touch point, and marks the view as not an
 * adapter item. An accepted click calls callOnClick, which runs any listener set on this view.
 * setOnTouchListener is overridden to store the listener instead of registering it. The ripple
 * wrapper's touch listener then calls onTouch, which delegates to the stored listener.
 */
package com.bravivel.drawerview.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bravivel.drawerview.R;

public class RippleButton  extends RippleLayout {

    private View.OnTouchListener touchListener;

    public RippleButton(Context context) {
        super(context);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getRippleColor() {
        return getContext().getResources().getColor(R.color.drawer_ripple_color);
    }

    @Override
    public int getRippleSecondColor() {
        return getContext().getResources().getColor(R.color.drawer_ripple_second_color);
    }

    @Override
    public int getBackGroundColor() {
        // The platform transparent color resolves to 0, fully clear.
        return getContext().getResources().getColor(android.R.color.transparent);
    }

    @Override
    public boolean isNeedDestroyDefDraw() {
        return true;
    }

    @Override
    public void onClick() {
        callOnClick();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no stored listener this returns false, leaving the event unconsumed by this
        // callback.
        return touchListener!=null ?touchListener.onTouch(v,event) : false ;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        // This field is separate from RippleLayout's package-private touchListener field of the
        // same name, which stays the forwarder attached to the ripple wrapper.
        this.touchListener = touchListener;
    }

    @Override
    public boolean rippleFromCenter() {
        return false;
    }

    @Override
    public boolean isAdapterItem() {
        return false;
    }


}
