/*
 * A LinearLayout composite that wraps an EditText with a floating hint label and an animated error
 * label, inflated from a layout in initUI. Constructors inflate the base views, read XML
 * attributes into styling for the field and labels, and, outside the layout editor, set label
 * pivots and hide the error label. onFinishInflate can swap in an EditText declared as the second
 * XML child. Text and focus changes drive the hint animation, a background picked from four
 * drawable ids by error and focus state, and the validators. Runtime validators run while typing
 * only after the first attach and after the field has had a focus event; finishing validators run
 * when verifyFieldWithAllFinishingValidators is called.
 */
package com.dorrovan.inputlayoutviews.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.dorrovan.inputlayoutviews.R;
import com.dorrovan.inputlayoutviews.utils.validators.ValidatorEmptyText;
import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;

import java.util.ArrayList;

/**
 * Acts as both focus listener and text watcher for whichever EditText it hosts, so the hint, error
 * and validation logic follow the field even after it is replaced.
 */
public class InputLayoutEditText extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {
    private static final long DURATION_ANIMATION_FLOATING_TEXT = 200;

    private TextView tvHint, tvError;
    private EditText editText;
    private FrameLayout etContainer;
    /**
     * srarted becomes true on the first attach and is never reset; isError is true exactly when
     * the last setError call got a non-null message.
     */
    private boolean srarted, isError;

    /**
     * Every runtime validator is also in the finishing list, because addRuntimeValidator adds to
     * both.
     */
    private ArrayList<TextValidator> finishingValidatorList = new ArrayList<>();
    private ArrayList<TextValidator> runtimeValidatorList = new ArrayList<>();

    /**
     * Drawable resource ids filled by setBackgroundEditText; with the one-argument constructor
     * they stay 0, and setBackgroundResource(0) removes the background.
     */
    private int etDefaultBackground;
    private int etErrorBackground;
    private int etFocusedBackground;
    private int etFocusedErrorBackground;
    /**
     * Negative pixel offset for the floated hint, 30 dp rounded: at density 2 it is -(60 + 0.5) =
     * -60.5 px. setFloatingDistance may replace it.
     */
    private float floatingDistance = -(getResources().getDisplayMetrics().density * 30 + 0.5f);
    /**
     * Set by any focus event, gained or lost, and cleared on detach; gates runtime validation in
     * onTextChanged.
     */
    private boolean hadFocus;

    /**
     * Obtained in onAttachedToWindow, so it is null until the first attach.
     */
    private InputMethodManager imm;


    public InputLayoutEditText(Context context) {
        super(context);
        // initUI must run first because every later step acts on the inflated views; the editor
        // preview skips the pivot and error-hiding setup.
        initUI();
        if (!isInEditMode()) {
            initAdditionalViews();
        }
    }

    public InputLayoutEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are applied to the base EditText from the inflated layout, before any XML
        // child EditText is adopted.
        initUI();
        initCustomAttributes(context, attrs);
        if (!isInEditMode()) {
            initAdditionalViews();
        }
    }

    public InputLayoutEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
        initCustomAttributes(context, attrs);
        if (!isInEditMode()) {
            initAdditionalViews();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML children are added after the constructor, so index 0 is the layout added by initUI
        // and index 1 is the first child from XML.
        initAditionalET();
    }

    /**
     * Host user-EditText inside parameter,
     * this method will add user view like
     * subchildren for FramLayout
     */
    private void initAditionalET() {
        // Only the second child is adopted, and only when it is an EditText. Styling from
        // attributes was applied to the base field, not to this one.
        if (getChildCount() > 1 && getChildAt(1) instanceof EditText) {
            // Drops the base EditText from the container so the adopted field takes its place.
            etContainer.removeAllViews();
            EditText aditionalEditText = (EditText) getChildAt(1);
            // A view can have only one parent, so it must leave this layout before addView puts it
            // in the container.
            removeView(aditionalEditText);
            etContainer.addView(aditionalEditText);
            editText = aditionalEditText;
            aditionalEditText.setOnFocusChangeListener(this);
            editText.addTextChangedListener(this);
        }
    }


    /**
     * Init base UI for ET
     * Hint TextView
     * Error TextView
     * EditText
     */
    private void initUI() {
        // Inflated with a null root, so its own root layout params are ignored; the addView below
        // gives it full width and wrap-content height as child 0.
        ViewGroup child = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.custom_edit_text_in_input_layout, null);
        editText = child.findViewById(R.id.base_edit_text);
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);
        etContainer = child.findViewById(R.id.fl_et_container);
        tvHint = child.findViewById(R.id.dorrovan_inputlayout_textview_hint);
        tvError = child.findViewById(R.id.dorrovan_inputlayout_textview_error);
        addView(child, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * Non-empty text floats the hint up and scales it to 70%. Empty text returns it to rest only
     * when unfocused; empty and focused is left to onFocusChange. ViewPropertyAnimator starts on
     * its own without start().
     */
    public void checkEditText() {
        if (editText.getText().length() != 0) {
            tvHint.animate().translationY(floatingDistance).scaleX(0.7f).scaleY(0.7f).setDuration(DURATION_ANIMATION_FLOATING_TEXT);
        } else if (!editText.hasFocus()) {
            tvHint.animate().translationY(0).scaleX(1).scaleY(1).setDuration(DURATION_ANIMATION_FLOATING_TEXT);
        }
    }

    /**
     * SetError for ET via inline
     *
     * @param error pass null if error is not showing
     */
    public void setError(@Nullable String error) {
        // Hiding scales the error label to 0 rather than clearing its text, and redraws this
        // layout once the animation ends.
        if (error == null) {
            isError = false;
            tvError.animate().scaleY(0).scaleX(0).setDuration(DURATION_ANIMATION_FLOATING_TEXT).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    invalidate();
                }
            }).start();
        } else {
            isError = true;
            tvError.setText(error);
            tvError.animate().scaleY(1).scaleX(1).setDuration(DURATION_ANIMATION_FLOATING_TEXT).start();
        }
        // hasFocus() here is the layout's, true when this view or any descendant, such as the
        // field, holds focus. The four branches map error and focus to the four background ids.
        if (isError && hasFocus()) {
            editText.setBackgroundResource(etFocusedErrorBackground);
        } else if (isError) {
            editText.setBackgroundResource(etErrorBackground);
        } else if (hasFocus()) {
            editText.setBackgroundResource(etFocusedBackground);
        } else {
            editText.setBackgroundResource(etDefaultBackground);
        }
    }


    public boolean isErrorShowing() {
        return isError;
    }

    public void setErrorColor(@ColorInt int color) {
        tvError.setTextColor(color);
    }

    public void setFloatingHintColor(@ColorInt int color) {
        tvHint.setTextColor(color);
    }

    /**
     * Each helper reads from the same TypedArray, which is recycled at the end, so none may keep a
     * reference to it.
     */
    private void initCustomAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputLayoutEditText);
        setEmtyTextValidator(array);
        initInputType(array);
        setBackgroundEditText(array);
        setTexColorEditText(array);
        initHint(array);
        setHintColor(array);
        setErrorColorFromAttributes(array);
        setPaddingToEditText(array);
        setEditTextHeight(array);
        setEditTextWidth(array);
        setHintMargins(array);
        setErrorMargins(array);
        setHintTextSize(array);
        setErrorTextSize(array);
        setEditTextMargins(array);
        setFloatingDistance(array);
        setEditTextContainerTopPadding(array);
        array.recycle();
    }

    private void initInputMethodManager() {
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Set top padding for the EditText container
     */
    private void setEditTextContainerTopPadding(final TypedArray array) {
        // -1 means unset and keeps the current padding; an explicit 0 is applied.
        int topPadding = array.getDimensionPixelSize(R.styleable.InputLayoutEditText_edit_text_container_top_padding, -1);
        etContainer.setPadding(etContainer.getPaddingLeft(), topPadding == -1 ? etContainer.getPaddingTop() : topPadding, etContainer.getPaddingRight(), etContainer.getPaddingBottom());
    }

    /**
     * set margins hint
     */
    private void setHintMargins(final TypedArray array) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 7.6 px becomes 8. A result of
        // 0 keeps the existing margin, so a margin cannot be cleared to 0 through these
        // attributes.
        int mTop = (int) (array.getDimension(R.styleable.InputLayoutEditText_hint_margin_top_et, 0) + 0.5f);
        int mBottom = (int) (array.getDimension(R.styleable.InputLayoutEditText_hint_margin_botom_et, 0) + 0.5f);
        // No rounding here; the 0.5f default truncates to 0, which keeps the existing left margin.
        int mLeft = (int) array.getDimension(R.styleable.InputLayoutEditText_hint_margin_left_et, 0.5f);
        if (tvHint.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) tvHint.getLayoutParams();
            lp.setMargins(mLeft == 0 ? lp.leftMargin : mLeft, mTop == 0 ? lp.topMargin : mTop, lp.rightMargin, mBottom == 0 ? lp.bottomMargin : mBottom);
            tvHint.requestLayout();
        }
    }

    /**
     * set margins error
     */
    private void setErrorMargins(final TypedArray array) {
        int mTop = (int) (array.getDimension(R.styleable.InputLayoutEditText_error_margin_top_et, 0) + 0.5f);
        int mLeft = (int) (array.getDimension(R.styleable.InputLayoutEditText_error_margin_left_et, 0) + 0.5f);
        if (tvError.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) tvError.getLayoutParams();
            lp.setMargins(mLeft == 0 ? lp.leftMargin : mLeft, mTop == 0 ? lp.topMargin : mTop, lp.rightMargin, lp.bottomMargin);
            tvError.requestLayout();
        }
    }

    /**
     * SetTextsize for Hint
     */
    private void setHintTextSize(final TypedArray array) {
        float hintSize = array.getDimension(R.styleable.InputLayoutEditText_hint_text_size_et, 0);
        // getDimension returns pixels, so a set value is applied in pixels. The fallback 18 is in
        // sp.
        tvHint.setTextSize(hintSize == 0 ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, hintSize == 0 ? 18 : hintSize);
    }

    /**
     * SetTextsize for error
     */
    private void setErrorTextSize(final TypedArray array) {
        float errorSize = array.getDimension(R.styleable.InputLayoutEditText_error_text_size_et, 0);
        // Same rule as the hint size: a set value is in pixels, and the fallback 13 is in sp.
        tvError.setTextSize(errorSize == 0 ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, errorSize == 0 ? 13 : errorSize);
    }

    /**
     * set EditText Margins
     */
    private void setEditTextMargins(final TypedArray array) {
        int eTop = (int) (array.getDimension(R.styleable.InputLayoutEditText_edit_text_margin_top, 0) + 0.5f);
        if (editText.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) editText.getLayoutParams();
            lp.setMargins(lp.leftMargin, eTop == 0 ? lp.topMargin : eTop, lp.rightMargin, lp.bottomMargin);
            editText.requestLayout();
        }
    }

    /**
     * Set floating Up distance
     */
    private void setFloatingDistance(final TypedArray array) {
        // The attribute is a positive distance and is negated so the hint moves up; 0 keeps the
        // density-based default.
        float distance = array.getDimension(R.styleable.InputLayoutEditText_hint__vertical_floating_distance, 0);
        floatingDistance = distance == 0 ? floatingDistance : -distance;
    }

    /**
     * Method set edittext height
     */
    private void setEditTextHeight(final TypedArray array) {
        float height = array.getDimension(R.styleable.InputLayoutEditText_edit_text_height, 0);
        // Only positive sizes are applied, rounded as in the margin helpers; this relies on the
        // inflated field already having layout params.
        if (height > 0) {
            ViewGroup.LayoutParams lp = editText.getLayoutParams();
            lp.height = (int) (height + 0.5f);
            editText.setLayoutParams(lp);
            requestLayout();
        }
    }

    /**
     * Method set edittext width
     */
    private void setEditTextWidth(final TypedArray array) {
        float width = array.getDimension(R.styleable.InputLayoutEditText_edit_text_width, 0);
        if (width > 0) {
            ViewGroup.LayoutParams lp = editText.getLayoutParams();
            lp.width = (int) (width + 0.5f);
            editText.setLayoutParams(lp);
            requestLayout();
        }
    }

    private void setBackgroundEditText(TypedArray array) {
        // All four states default to the same drawable, so without attributes error and focus look
        // alike. Only the default is applied now; the others are applied on focus and error
        // changes.
        etDefaultBackground = array.getResourceId(R.styleable.InputLayoutEditText_background_edit_text_et, R.drawable.text_input_layout_border_transparent);
        editText.setBackgroundResource(etDefaultBackground);
        etErrorBackground = array.getResourceId(R.styleable.InputLayoutEditText_background_error_edit_text_et, R.drawable.text_input_layout_border_transparent);
        etFocusedBackground = array.getResourceId(R.styleable.InputLayoutEditText_background_focused_edit_text_et, R.drawable.text_input_layout_border_transparent);
        etFocusedErrorBackground = array.getResourceId(R.styleable.InputLayoutEditText_background_focused_error_edit_text_et, R.drawable.text_input_layout_border_transparent);
    }

    private void setTexColorEditText(TypedArray array) {
        int editTextColor = array.getColor(R.styleable.InputLayoutEditText_edit_text_color_text, Color.BLACK);
        editText.setTextColor(editTextColor);
    }

    private void setHintColor(TypedArray array) {
        setFloatingHintColor(array.getColor(R.styleable.InputLayoutEditText_hint_color_et, ResourcesCompat.getColor(getResources(), R.color.blue_light_order_subject, null)));
    }

    private void setErrorColorFromAttributes(TypedArray array) {
        setErrorColor(array.getColor(R.styleable.InputLayoutEditText_error_color_et, Color.RED));
    }

    private void setEmtyTextValidator(TypedArray array) {
        // Unless might_be_empty is true, an empty-text check is added as a runtime validator, and
        // so also as a finishing one.
        if (!array.getBoolean(R.styleable.InputLayoutEditText_might_be_empty, false)) {
            addRuntimeValidator(new ValidatorEmptyText(""));
        }
    }

    // custom_input_type attribute: 1 - text, 2 - phone, 3 - password, 4 - email
    private void initInputType(TypedArray array) {
        // Values other than 1 to 4 match no case and leave the input type from the layout.
        int inputType = array.getInteger(R.styleable.InputLayoutEditText_custom_input_type, 1);
        switch (inputType) {
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 3:
                // Password and email combine their variation flag with TYPE_CLASS_TEXT.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // The transformation masks the typed characters.
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case 4:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
        }
    }

    private void initAdditionalViews() {
        // Pivot X at 0 keeps the left edge fixed, so both labels shrink and grow toward the start.
        tvHint.setPivotX(0);
        tvError.setPivotX(0);
        // Duration 0 hides the error label at once.
        tvError.animate().scaleY(0).scaleX(0).setDuration(0).start();
    }

    private void setPaddingToEditText(final TypedArray typedArray) {
        // -1 marks an absent attribute; those sides keep the field's current padding.
        int paddingRight = typedArray.getDimensionPixelSize(R.styleable.InputLayoutEditText_edit_text_padding_right, -1);
        int paddingLeft = typedArray.getDimensionPixelSize(R.styleable.InputLayoutEditText_edit_text_padding_left, -1);
        int paddingTop = typedArray.getDimensionPixelSize(R.styleable.InputLayoutEditText_edit_text_padding_top, -1);
        int paddingBottom = typedArray.getDimensionPixelSize(R.styleable.InputLayoutEditText_edit_text_padding_bottom, -1);
        editText.setPadding(paddingLeft > -1 ? paddingLeft : editText.getPaddingLeft(),
                paddingTop > -1 ? paddingTop : editText.getPaddingTop(),
                paddingRight > -1 ? paddingRight : editText.getPaddingRight(),
                paddingBottom > -1 ? paddingBottom : editText.getPaddingBottom());
    }

    private void initHint(TypedArray array) {
        // getString gives null when the attribute is absent, keeping the hint text from the
        // layout.
        String hint = array.getString(R.styleable.InputLayoutEditText_text_hint_et);
        if (hint != null) {
            tvHint.setText(hint);
        }
    }

    /**
     * This method detects if keyboard is visible or not
     *
     * @return true - visible else false
     */
    private boolean getVisibilityKeyBoard() {
        Rect r = new Rect();
        View view = getRootView();
        view.getWindowVisibleDisplayFrame(r);
        // Root height minus the visible frame height, in dp, counts as a shown keyboard above 200:
        // at density 3, a 2340 px root with a 1500 px frame gives 840 / 3 = 280 dp, so true.
        float heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
        float dp = heightDiff / getResources().getDisplayMetrics().density;
        return dp > 200;
    }

    public void addFinishingValidator(TextValidator validator) {
        finishingValidatorList.add(validator);
    }

    public void addRuntimeValidator(TextValidator validator) {
        runtimeValidatorList.add(validator);
        finishingValidatorList.add(validator);
    }

    /**
     * setError runs for each validator in order, so a passing validator can clear an earlier
     * message. The loop stops at the first invalid response, leaving its error shown. An empty
     * list returns true.
     */
    public boolean verifyFieldWithAllFinishingValidators() {
        for (int i = 0; i < finishingValidatorList.size(); ++i) {
            ValidatorResponse response = finishingValidatorList.get(i).isValidText(editText.getText().toString(), getContext());
            setError(response.getError());
            if (!response.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same walk as the finishing check over the runtime list only, with no result; the first
     * failure stops it.
     */
    private void verifyFieldWithRuntimeValidators() {
        for (int i = 0; i < runtimeValidatorList.size(); ++i) {
            ValidatorResponse response = runtimeValidatorList.get(i).isValidText(editText.getText().toString(), getContext());
            setError(response.getError());
            if (!response.isValid()) {
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit first clears the error, then runtime validators may set it again. Text set
        // before the first attach, or before any focus event, is not validated.
        checkEditText();
        setError(null);
        if (srarted) {
            if (hadFocus) {
                verifyFieldWithRuntimeValidators();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The validator lists are kept, so validators stay in place after a detach and reattach.
        // imm is set in onAttachedToWindow, so it is non-null here
        // only if the view was attached before.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Cleared so runtime validation waits for a new focus event after a reattach.
        hadFocus = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The manager is fetched before the hint is placed; checkEditText floats the hint for any
        // text set before attach.
        initInputMethodManager();
        checkEditText();
        srarted = true;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Set on both gain and loss of focus, enabling runtime validation from then on.
        hadFocus = true;
        if (hasFocus && editText.getText().length() == 0) {
            // On focus with empty text the hint floats up, and when the 200 ms animation ends the
            // soft keyboard is requested for the field.
            tvHint.animate().translationY(floatingDistance).scaleX(0.7f).scaleY(0.7f).setDuration(DURATION_ANIMATION_FLOATING_TEXT).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    imm.showSoftInput(editText, 0);
                }
            });
            // After the first attach, if no keyboard is detected, a hide is posted 1 ms later; it
            // runs well before the show requested at the end of the hint animation.
            if (!getVisibilityKeyBoard() && srarted) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                }, 1);
            }
        } else if (!(editText.getText().length() != 0) && !isError) {
            tvHint.animate().translationY(0).scaleX(1).scaleY(1).setDuration(DURATION_ANIMATION_FLOATING_TEXT);
        } else if (!(editText.getText().length() != 0)) {
            tvHint.animate().translationY(0).scaleX(1).scaleY(1).setDuration(DURATION_ANIMATION_FLOATING_TEXT);
            editText.setBackgroundResource(etErrorBackground);
        }
        // The final background follows the same table as setError, but uses the focus flag passed
        // to this callback instead of hasFocus().
        if (hasFocus) {
            if (isError) {
                editText.setBackgroundResource(etFocusedErrorBackground);
            } else {
                editText.setBackgroundResource(etFocusedBackground);
            }
        } else {
            if (isError) {
                editText.setBackgroundResource(etErrorBackground);
            } else {
                editText.setBackgroundResource(etDefaultBackground);
            }
        }
    }
}
