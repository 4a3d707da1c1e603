/*
 * A LinearLayout that inflates a fixed frame into itself and then moves a view declared inside it
 * in XML into that frame's container.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.renrevio.resources.R;

public class DistouchSpinnerLayout extends LinearLayout {
	private LinearLayout container;

	public DistouchSpinnerLayout(Context context) {
		super(context);
		this.ini();
	}

	public DistouchSpinnerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.ini();
	}

	public DistouchSpinnerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.ini();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Index 1 is read because the frame from ini is added in the constructor, before the XML
		// children; with no child at that index spinner is null and addView fails.
		View spinner = this.getChildAt(1);
		// A view can have only one parent, so it is detached here before being added to container.
		this.removeView(spinner);
		this.container.removeAllViews();
		this.container.addView(spinner);
	}

	private void ini(){
		inflate(getContext(), R.layout.view_spinner_distouch, this);
		this.iniUi();
	}

	private void iniUi(){
		this.container = (LinearLayout) this.findViewById(R.id.container);
	}
}
