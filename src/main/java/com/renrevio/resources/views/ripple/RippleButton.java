/*
 * Concrete ripple button that reads three ripple colors from XML attributes and hands them, with
 * fixed flags, to RippleLayout, which wraps the first child in a ripple. Clicks that pass
 * RippleLayout's debounce reach onClick, which fires this view's own click listener through
 * callOnClick. Touches from the ripple are passed to a listener that is stored in this class
 * rather than installed on the view.
 */
package com.renrevio.resources.views.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renrevio.resources.R;

public class RippleButton
        extends RippleLayout {

    private int                         ripplePrimaryColor;
    private int                         rippleSecondaryColor;
    private int                         rippleBackGroundColor;
    /**
     * This private field shadows RippleLayout's field of the same name, so inside this class
     * touchListener is the client's listener, never RippleLayout's forwarder.
     */
    private View.OnTouchListener        touchListener;

    public RippleButton(Context context) {
        super(context);
        ini(null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(attrs);
    }

    public RippleButton(Context context,
                        AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ini(attrs);
    }

    private void ini(AttributeSet attrs) {
        setAttr(attrs);
        if (isInEditMode()) {
            // In the layout editor RippleLayout builds no ripple, so the primary color is painted
            // as a plain background instead; without attributes it is 0.
            setBackgroundColor(ripplePrimaryColor);
            return;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void    setAttr(AttributeSet attr) {
        if (attr == null)
            return;
        // Missing attributes fall back to color resources, with a transparent background by
        // default. recycle runs after the last read.
        TypedArray a = getContext().obtainStyledAttributes(attr,
                R.styleable.RippleButton);
        ripplePrimaryColor = a.getColor(R.styleable.RippleButton_rb_rippleColor,
                getContext().getResources().getColor(R.color.ripple_color));
        rippleSecondaryColor = a.getColor(
                R.styleable.RippleButton_rb_rippleSecondColor,
                getContext().getResources().getColor(R.color.ripple_second_color));
        rippleBackGroundColor = a.getColor(R.styleable.RippleButton_rb_rippleBackGroundColor,
                getContext().getResources().getColor(android.R.color.transparent));
        a.recycle();
    }

    /**
     * The color setters change only the fields. RippleLayout reads those fields through the
     * getters in onFinishInflate.
     */
    public void     setRipplePrimaryColor(int primaryColor) {
        this.ripplePrimaryColor = primaryColor;
    }

    public void     setRippleSecondaryColor(int secondaryColor) {
        this.rippleSecondaryColor = secondaryColor;
    }

    public void     setRippleBackGroundColor(int backGroundColor) {
        this.rippleBackGroundColor = backGroundColor;
    }

    @Override
    public int getRippleColor() {
        return ripplePrimaryColor;
    }

    @Override
    public int getRippleSecondColor() {
        return rippleSecondaryColor;
    }

    @Override
    public int getBackGroundColor() {
        return rippleBackGroundColor;
    }

    @Override
    public void onClick() {
        callOnClick();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false when no listener was set, so the event is not consumed.
        return touchListener != null && touchListener.onTouch(v, event);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        this.touchListener = l;
    }

    @Override
    public boolean isAdapterItem() {
        return false;
    }

    @Override
    public boolean isNeedDestroyDefDraw() {
        return true;
    }

    @Override
    public boolean rippleFromCenter() {
        return false;
    }

}
