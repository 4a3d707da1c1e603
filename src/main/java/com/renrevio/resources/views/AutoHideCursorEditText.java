/*
 * An EditText that hides its cursor when the user releases Back or triggers the Done action, and
 * shows it again on any touch. It also moves the caret to the end whenever text is set.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public class AutoHideCursorEditText extends EditText {

    public AutoHideCursorEditText(Context context) {
        super(context);
    }

    public AutoHideCursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHideCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // This runs before the input method handles the key, on release only. super is still
        // called so the normal Back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
            setCursorVisible(false);

        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_DONE)
            setCursorVisible(false);

        super.onEditorAction(actionCode);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event, not only a tap, makes the cursor visible again before the normal
        // handling runs.
        setCursorVisible(true);
        return super.onTouchEvent(event);
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);

        // Places the caret after the last character; setting "abc" puts it at index 3.
        setSelection(getText().length());
    }

}
