/*
 * A LinearLayout that can keep touches from its children; it starts blocked and
 * setChildClickEnable switches pass-through on or off.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DistouchLinearLayout extends LinearLayout {
	private boolean isClickBlock = true;

	public DistouchLinearLayout(Context context) {
		super(context);
	}

	public DistouchLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DistouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setChildClickEnable(boolean isEnable){
		this.isClickBlock = !isEnable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning true intercepts every touch gesture, so events go to this layout instead of
		// its children.
		return isClickBlock;
	}
}
