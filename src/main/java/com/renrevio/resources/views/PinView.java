package com.renrevio.resources.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.renrevio.resources.databinding.ViewPinBinding;

/**
 * One key of the PIN pad. The ripple button of view_pin takes the touch; its click is reported as
 * a click on this view, so the pad's listener reads the key from this view's id.
 */
public class PinView extends RelativeLayout {

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewPinBinding binding = ViewPinBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rippleBtn.setOnClickListener(v -> performClick());
    }
}
