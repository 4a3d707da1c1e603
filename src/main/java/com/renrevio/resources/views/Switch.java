/*
 * Switch that calls its checked-change listener from setChecked itself, so the listener fires on
 * every setChecked call, user toggles included, except a call made through
 * setCheckedProgrammatically. A one-shot flag, set just before that call, carries the choice.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public class Switch extends SwitchCompat {
    private boolean isProgrammaticallyCheck;
    private CompoundButton.OnCheckedChangeListener mListener;

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // saved state is intentionally not restored
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);

        // The listener runs even when the state did not change, since only the flag is checked.
        if (mListener != null && !isProgrammaticallyCheck) {
            mListener.onCheckedChanged(this, checked);
        }

        // Clearing the flag here makes it last for exactly one call.
        isProgrammaticallyCheck = false;
    }

    public void setCheckedProgrammatically(boolean isChecked) {
        isProgrammaticallyCheck = true;
        setChecked(isChecked);
    }
}
