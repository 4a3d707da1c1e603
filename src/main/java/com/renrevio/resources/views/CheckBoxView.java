/*
 * A compound view with a title and a check indicator. The indicator's enabled flag mirrors the
 * checked state. Tapping the container toggles the state and notifies an optional listener. The
 * caption and initial state can come from XML attributes, and the state defaults to checked.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevio.resources.R;

public class CheckBoxView extends LinearLayout {

    private View checkBox;
    private View checkBoxContainer;

    private TextView tvTitle;

    /**
     * The default is checked. prepareAttr may replace it before the first setChecked call applies
     * it to the indicator.
     */
    private boolean isChecked = true;

    private CheckBoxViewListener listener;

    public CheckBoxView(Context context) {
        super(context);
        ini(null);
    }

    public CheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(attrs);
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini(attrs);
    }

    private void ini(AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_check_box, this, true);

        iniUi();
        // iniUi must run first because prepareAttr writes into tvTitle. setChecked then runs after
        // the attributes are read so the XML value reaches the indicator.
        prepareAttr(attrs);

        // The initial sync does not notify; no listener can be set at this point anyway.
        setChecked(isChecked, false);

        // In the layout editor no click listener is attached, so the preview cannot be toggled.
        if (isInEditMode())
            return;

        iniListener();
    }

    private void iniUi() {

        tvTitle = findViewById(R.id.tv_title);
        checkBox = findViewById(R.id.iv_check_box_view);
        checkBoxContainer = findViewById(R.id.container_checkbox);
    }

    private void iniListener() {

        checkBoxContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!isChecked, true);
            }
        });

    }

    private void prepareAttr(AttributeSet attrs) {

        // The context-only constructor passes null, which keeps the default empty title and the
        // checked state.
        if (attrs == null)
            return;

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CheckBoxView);
        tvTitle.setText(array.getString(R.styleable.CheckBoxView_chbv_caption));

        // A missing attribute yields true, matching the field's default.
        isChecked = array.getBoolean(R.styleable.CheckBoxView_chbv_is_checked, true);

        // The TypedArray is recycled after both values are read and must not be used afterwards.
        array.recycle();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked, boolean isNotify) {
        this.isChecked = isChecked;
        // The checked state is shown only by toggling the indicator view's enabled flag.
        this.checkBox.setEnabled(isChecked);

        // The listener is notified only when the caller asks and a listener is set. User clicks
        // pass true, while initialization passes false.
        if (isNotify && listener != null)
            listener.onChecked(isChecked);
    }

    public void setTitle(int stringRes) {
        setTitle(getContext().getString(stringRes));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setListener(CheckBoxViewListener listener) {
        this.listener = listener;
    }

    /**
     * This listener receives the new checked state after each notifying setChecked call, including
     * every user tap.
     */
    public interface CheckBoxViewListener {
        void onChecked(boolean isChecked);
    }
}
