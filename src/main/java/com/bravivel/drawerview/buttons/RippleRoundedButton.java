/*
 * A RippleButton whose ripple starts from the view's center and whose click filter is looser.
 * After the first click, a click is accepted whenever the clock has moved past the last accepted
 * time. So only clicks within the same millisecond are dropped: with a click accepted at 1000,
 * another at 1000 is ignored, and one at 1001 goes through.
 */
package com.bravivel.drawerview.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RippleRoundedButton  extends RippleButton {

    public RippleRoundedButton(Context context) {
        super(context);
    }

    public RippleRoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleRoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(lastClickedTime == -1) {
                    lastClickedTime = System.currentTimeMillis();
                    RippleRoundedButton.this.onClick();
                } else if(lastClickedTime < System.currentTimeMillis()) {
                    lastClickedTime = System.currentTimeMillis();
                    RippleRoundedButton.this.onClick();
                }
            }
        };
    }

    @Override
    public boolean rippleFromCenter() {
        return true;
    }
}
