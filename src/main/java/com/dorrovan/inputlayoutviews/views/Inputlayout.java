package com.dorrovan.inputlayoutviews.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical layout around one EditText (its child in the layout file) that checks the field
 * with its finishing validators and shows the error under it. Focusing the field or typing
 * clears the error.
 */
public class Inputlayout extends LinearLayout implements TextWatcher, View.OnFocusChangeListener {
    private final List<TextValidator> finishingValidators = new ArrayList<>();
    private EditText editText;
    private TextView tvError;

    public Inputlayout(Context context) {
        super(context);
    }

    public Inputlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Inputlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOrientation(VERTICAL);
        // Every EditText child gets both listeners, but only the last one found is the field that
        // gets checked.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                editText = (EditText) getChildAt(i);
                editText.addTextChangedListener(this);
                editText.setOnFocusChangeListener(this);
            }
        }
        // onFinishInflate runs only for a view inflated from a layout file, so in a layout built
        // in code the field and error view stay null. The error view is added last so it sits
        // below the field.
        tvError = new TextView(getContext());
        tvError.setTextColor(0xFFE53935);
        tvError.setVisibility(GONE);
        addView(tvError);
    }

    /**
     * Validators run in the order they were added.
     */
    public void addFinishingValidator(TextValidator validator) {
        finishingValidators.add(validator);
    }

    /**
     * Replaces all finishing validators with this one.
     */
    public void setFinishingValidator(TextValidator validator) {
        finishingValidators.clear();
        finishingValidators.add(validator);
    }

    public boolean verifyFieldWithAllFinishingValidators() {
        return verifyFieldWithAllFinishingValidators(true);
    }

    /**
     * Stops at the first failing validator; true when all pass.
     *
     * @param showError false checks the field without showing its error
     */
    public boolean verifyFieldWithAllFinishingValidators(boolean showError) {
        // With no validators this returns true. A passing validator's error, usually null, still
        // replaces the shown one, so the error left showing is the first failing validator's.
        for (TextValidator validator : finishingValidators) {
            // A layout with no EditText child throws NullPointerException here.
            ValidatorResponse response = validator.isValidText(editText.getText().toString(), getContext());
            if (showError) setError(response.getError());
            if (!response.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param error null hides the error
     */
    public void setError(@Nullable String error) {
        tvError.setText(error);
        // Visibility follows null, not emptiness, so an empty string shows an empty error line.
        tvError.setVisibility(error == null ? GONE : VISIBLE);
    }

    public void setError(@StringRes int error) {
        setError(getContext().getString(error));
    }

    /**
     * Also called by screens that put their own focus listener on the field.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text change clears the error, including setText from code.
        setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
