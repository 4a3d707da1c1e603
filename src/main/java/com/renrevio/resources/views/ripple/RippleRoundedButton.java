/*
 * Ripple button whose ripple starts from the view's center, with a 50 ms click debounce that also
 * sets the ripple duration.
 */
package com.renrevio.resources.views.ripple;

import android.content.Context;
import android.util.AttributeSet;

public class RippleRoundedButton
        extends RippleButton {

    public RippleRoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public RippleRoundedButton(Context context) {
        super(context);
        ini();
    }

    public RippleRoundedButton(Context context,
                               AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ini();
    }

    private void        ini() {
        if (isInEditMode())
            return;
        // It is set in the constructor, before RippleLayout.onFinishInflate reads it. It is
        // skipped in edit mode, where no ripple is built.
        setClickDellay(50);
    }

    @Override
    public boolean rippleFromCenter() {
        return true;
    }
}
