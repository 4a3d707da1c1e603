/*
 * Wraps an inflated AutoCompleteTextView with a floating hint label, an error label and an expand
 * pointer, and drives them from the text field's focus, text and click callbacks, which it
 * registers on itself. Styled attributes set backgrounds, sizes, margins, padding, input type and
 * the hint's float distance once, at construction. On focus and text changes the hint animates up
 * or down, the background is picked from four drawables by error and focus state, and the
 * suggestion dropdown is opened after short delays. Runtime validators run on each edit after
 * attach and a first focus change, and finishing validators run on demand through
 * verifyFieldWithAllFinishingValidators.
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
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dorrovan.inputlayoutviews.R;
import com.dorrovan.inputlayoutviews.utils.validators.ValidatorEmptyText;
import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;

import java.util.ArrayList;

public class AutoCompleteInputLayout extends LinearLayout implements View.OnFocusChangeListener, TextWatcher, View.OnClickListener {


    /**
     * Every validator added through addRuntimeValidator lands here too, so on-demand checks also
     * cover runtime rules; list order is the order in which validators run.
     */
    private ArrayList<TextValidator> finishingValidatorList = new ArrayList<>();
    /**
     * Checked on each text change once srarted and hadFocus are both true; only
     * addRuntimeValidator fills it.
     */
    private ArrayList<TextValidator> runtimeValidatorList = new ArrayList<>();

    private AutoCompleteTextView autoTv;

    private InputMethodManager imm;

    private TextView tvHint;
    private TextView tvError;


    /**
     * Drawable resource ids chosen by setError and onFocusChange from the error flag and focus
     * state. They stay 0 when the view is built without attributes, and setBackgroundResource(0)
     * removes the background.
     */
    private int etDefaultBackground;
    private int etFocusedBackground;
    private int etErrorBackground;
    private int etFocusedErrorBackground;

    /**
     * Negative pixel offset for the floated hint's translationY. At density 2 the default is -(30
     * * 2 + 0.5) = -60.5 px, and a hint__vertical_floating_distance_actv of 40 px replaces it with
     * -40.
     */
    private float floatingDistance;
    /**
     * Set on attach and not cleared on detach; together with hadFocus it keeps runtime validation
     * off for text set before the view is shown.
     */
    private boolean srarted;

    /**
     * Set by any focus change of the text field, whether focus is gained or lost, and cleared on
     * detach.
     */
    private boolean hadFocus;
    /**
     * Mirrors whether setError last received a non-null message.
     */
    private boolean isError;

    private View viewExpandPointer;




    public AutoCompleteInputLayout(Context context) {
        super(context);
        floatingDistance = -(30 * getResources().getDisplayMetrics().density + 0.5f);
        initUI(context);
        // Without attributes no empty-text validator is added and the background ids stay 0. The
        // scaling setup is skipped in edit mode, so the layout preview shows the hint and error
        // unscaled.
        if (!isInEditMode())
            initAdditionalViews();
    }

    public AutoCompleteInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        floatingDistance = -(30 * getResources().getDisplayMetrics().density + 0.5f);
        initUI(context);
        // initUI must come first because every attribute setter works on the inflated children.
        initCustomAttributes(context, attrs);
        if (!isInEditMode())
            initAdditionalViews();
    }

    public AutoCompleteInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        floatingDistance = -(30 * getResources().getDisplayMetrics().density + 0.5f);
        initUI(context);
        initCustomAttributes(context, attrs);
        if (!isInEditMode())
            initAdditionalViews();
    }

    /**
     * Inflates with a null parent, so the inflated root's own layout params are dropped and
     * replaced by match-parent width and wrap-content height when it is added. This view is the
     * text field's focus, text and click listener, so those callbacks arrive here.
     */
    private void initUI(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.auto_complete_text_view_input_layout, null);

        autoTv = v.findViewById(R.id.base_auto_complete_tv);
        autoTv.setOnFocusChangeListener(this);
        autoTv.addTextChangedListener(this);
        autoTv.setOnClickListener(this);

        tvHint = v.findViewById(R.id.dorrovan_inputlayout_textview_hint);
        tvError = v.findViewById(R.id.dorrovan_inputlayout_textview_error);
        viewExpandPointer = v.findViewById(R.id.expand_pointer);

        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    }

    private void initAdditionalViews() {

        // Pivot X at 0 makes the scaling shrink each label toward its left edge instead of its
        // centre.
        tvHint.setPivotX(0);
        tvError.setPivotX(0);

        // A zero-duration animation puts the error label at scale 0 at once.
        tvError.animate().scaleY(0).scaleX(0).setDuration(0).start();

    }

    /**
     * Non-empty text floats the hint up and shrinks it to 70%. Empty text lowers it back only when
     * the field is unfocused, since a focused empty field keeps the hint that onFocusChange
     * floated.
     */
    public void checkAutoCompleteTexyView() {
        if (autoTv.getText().length() != 0) {
            tvHint.animate().translationY(floatingDistance).scaleX(0.7f).scaleY(0.7f).setDuration(200);
        } else {
            if (!this.autoTv.hasFocus()) {
                tvHint.animate().translationY(0).scaleX(1).scaleY(1).setDuration(200);
            }
        }
    }

    /**
     * A null text clears the error and hides the label as INVISIBLE, so its space is kept. The
     * background is then picked from isError and this layout's hasFocus(), which is true while the
     * text field inside holds focus: error plus focus gives the focused-error drawable, error
     * alone the error drawable, focus alone the focused one, otherwise the default.
     */
    public void setError(String text) {
        if (text == null) {
            isError = false;
            tvError.setVisibility(View.INVISIBLE);
            invalidate();
        } else {
            isError = true;
            tvError.setText(text);
            tvError.setVisibility(View.VISIBLE);
        }

        if (isError && hasFocus()) {
            autoTv.setBackgroundResource(etFocusedErrorBackground);
        } else if (isError) {
            autoTv.setBackgroundResource(etErrorBackground);
        } else if (hasFocus()) {
            autoTv.setBackgroundResource(etFocusedBackground);
        } else {
            autoTv.setBackgroundResource(etDefaultBackground);
        }
    }

    public boolean isErrorShowing() {
        return isError;
    }

    public void setErrorColor(int color) {
        tvError.setTextColor(color);
    }

    public void setFloatingHintColor(int color) {
        tvHint.setTextColor(color);
    }

    /**
     * Order matters. Backgrounds are set before padding, since setting a background resource can
     * replace a view's padding. The floating distance is read last, so it overrides the
     * constructor default. recycle must come after every read.
     */
    private void initCustomAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoCompleteInputLayout);

        setEmtyTextValidator(a);

        initInputType(a);
        setBackgroundEditText(a);
        setTexColorEditText(a);
        initHint(a);
        setHintColor(a);
        setPaddingToEditText(a);
        setEditTextHeight(a);
        setEditTextWidth(a);
        setHintMargins(a);
        setErrorMargins(a);
        setHintTextSize(a);
        setErrorTextSize(a);

        setEditTextMargins(a);

        setFloatingDistance(a);

        a.recycle();
    }

    private void initInputMethodManager() {
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void setHintMargins(TypedArray a) {
        // Dimensions come back in pixels and +0.5 rounds them, so 12.6 px becomes 13. A result of
        // 0 keeps the margin from the inflated layout, so a margin of 0 cannot be set through
        // attributes.
        int topMargin = (int) (a.getDimension(R.styleable.AutoCompleteInputLayout_hint_margin_top_actv, 0) + 0.5f);
        int botMargin = (int) (a.getDimension(R.styleable.AutoCompleteInputLayout_hint_margin_botom_actv, 0) + 0.5f);
        int leftMargin = (int) (a.getDimension(R.styleable.AutoCompleteInputLayout_hint_margin_left_actv, 0) + 0.5f);
        if (tvHint.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams layoutParamsTemp = ((MarginLayoutParams) tvHint.getLayoutParams());
            layoutParamsTemp.setMargins(leftMargin == 0 ? layoutParamsTemp.leftMargin : leftMargin,
                    topMargin == 0 ? layoutParamsTemp.topMargin : topMargin,
                    layoutParamsTemp.rightMargin,
                    botMargin == 0 ? layoutParamsTemp.bottomMargin : botMargin);
            tvHint.requestLayout();
        }
    }

    private void setErrorMargins(TypedArray a) {
        int topMargin = (int) (a.getDimension(R.styleable.AutoCompleteInputLayout_error_margin_top_actv, 0) + 0.5f);
        int leftMargin = (int) (a.getDimension(R.styleable.AutoCompleteInputLayout_error_margin_left_actv, 0) + 0.5f);
        // Only top and left can be set here, and right and bottom keep their inflated values. A
        // zero attribute keeps the inflated margin, as in setHintMargins.
        if (tvError.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams layoutParamsTemp = ((MarginLayoutParams) tvError.getLayoutParams());
            layoutParamsTemp.setMargins(leftMargin == 0 ? layoutParamsTemp.leftMargin : leftMargin,
                    topMargin == 0 ? layoutParamsTemp.topMargin : topMargin,
                    layoutParamsTemp.rightMargin,
                    layoutParamsTemp.bottomMargin);
            tvError.requestLayout();
        }
    }

    private void setHintTextSize(TypedArray a) {
        float textSize = a.getDimension(R.styleable.AutoCompleteInputLayout_hint_text_size_actv, 0);
        // Dimensions come back in pixels and a nonzero value is applied as pixels; with none set
        // the size is 18sp.
        tvHint.setTextSize(textSize == 0 ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, textSize == 0 ? 18 : textSize);
    }

    private void setErrorTextSize(TypedArray a) {
        float textSize = a.getDimension(R.styleable.AutoCompleteInputLayout_error_text_size_actv, 0);
        // Falls back to 13sp when the attribute is absent or zero.
        tvError.setTextSize(textSize == 0 ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, textSize == 0 ? 13 : textSize);
    }

    private void setEditTextMargins(TypedArray a) {
        // Only the top margin is configurable; a zero value keeps the inflated one.
        int topMargin = (int) (a.getDimension(R.styleable.AutoCompleteInputLayout_edit_text_margin_top_actv, 0) + 0.5f);
        if (autoTv.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams layoutParamsTemp = ((MarginLayoutParams) autoTv.getLayoutParams());
            layoutParamsTemp.setMargins(layoutParamsTemp.leftMargin,
                    topMargin == 0 ? layoutParamsTemp.topMargin : topMargin,
                    layoutParamsTemp.rightMargin,
                    layoutParamsTemp.bottomMargin);
            autoTv.requestLayout();
        }
    }

    private void setFloatingDistance(TypedArray a) {
        float tmpFloatingDistance = a.getDimension(R.styleable.AutoCompleteInputLayout_hint__vertical_floating_distance_actv, 0);
        // The attribute is given as a positive distance and negated here so the hint moves upward.
        // Zero keeps the density-based default.
        floatingDistance = tmpFloatingDistance == 0 ? floatingDistance : -tmpFloatingDistance;
    }

    private void setEditTextHeight(TypedArray a) {
        // Applied only when positive, rounded to the nearest pixel; zero or a negative value keeps
        // the inflated height.
        float height = a.getDimension(R.styleable.AutoCompleteInputLayout_edit_text_height_actv, 0);
        if (height > 0) {
            ViewGroup.LayoutParams params = autoTv.getLayoutParams();
            params.height = (int) (height + 0.5f);
            autoTv.setLayoutParams(params);
            requestLayout();
        }
    }

    private void setEditTextWidth(TypedArray a) {
        // The value read here sets the width, with the same positive-only rounding as
        // setEditTextHeight.
        float height = a.getDimension(R.styleable.AutoCompleteInputLayout_edit_text_width_actv, 0);
        if (height > 0) {
            ViewGroup.LayoutParams params = autoTv.getLayoutParams();
            params.width = (int) (height + 0.5f);
            autoTv.setLayoutParams(params);
            requestLayout();
        }
    }

    private void setBackgroundEditText(TypedArray a) {
        // Each of the four states falls back to the same transparent border drawable. Only the
        // default drawable is applied now; the others wait for setError or onFocusChange.
        etDefaultBackground = a.getResourceId(R.styleable.AutoCompleteInputLayout_background_edit_text_actv,
                R.drawable.text_input_layout_border_transparent);
        autoTv.setBackgroundResource(etDefaultBackground);

        etErrorBackground = a.getResourceId(R.styleable.AutoCompleteInputLayout_background_error_edit_text_actv,
                R.drawable.text_input_layout_border_transparent);

        etFocusedBackground = a.getResourceId(R.styleable.AutoCompleteInputLayout_background_focused_edit_text_actv,
                R.drawable.text_input_layout_border_transparent);

        etFocusedErrorBackground = a.getResourceId(R.styleable.AutoCompleteInputLayout_background_focused_error_edit_text_actv,
                R.drawable.text_input_layout_border_transparent);
    }

    private void setTexColorEditText(TypedArray a) {
        int textColor = a.getColor(R.styleable.AutoCompleteInputLayout_edit_text_color_text_actv, Color.BLACK);
        autoTv.setTextColor(textColor);
    }

    private void setHintColor(TypedArray a) {
        // The default colour comes from a library colour resource, and the result goes through
        // setFloatingHintColor, the same path that callers use.
        int hintColor = a.getColor(R.styleable.AutoCompleteInputLayout_hint_color_actv,
                ResourcesCompat.getColor(getResources(), R.color.blue_light_order_subject, null));
        setFloatingHintColor(hintColor);
    }

    private void setEmtyTextValidator(TypedArray a) {
        // Unless might_be_empty_actv is true, a ValidatorEmptyText is added as a runtime
        // validator. Because this happens during construction, it sits first in both lists.
        boolean isEmtyTextValidation = a.getBoolean(R.styleable.AutoCompleteInputLayout_might_be_empty_actv, false);
        if (!isEmtyTextValidation) {
            addRuntimeValidator(new ValidatorEmptyText(""));
        }
    }

    private void initInputType(TypedArray a) {
        // Values 1 to 4 select text, phone, password and email input, and the default is 1. Any
        // other value leaves the inflated input type unchanged. The password case also sets a
        // transformation method so the characters are masked.
        int inputType = a.getInteger(R.styleable.AutoCompleteInputLayout_custom_input_type_actv, 1);
        switch (inputType) {
            case 1: {
                autoTv.setInputType(InputType.TYPE_CLASS_TEXT);
            } break;
            case 2: {
                autoTv.setInputType(InputType.TYPE_CLASS_PHONE);
            } break;
            case 3: {
                autoTv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                autoTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } break;
            case 4: {
                autoTv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } break;
        }
    }

    private void setPaddingToEditText(TypedArray a) {
        // -1 marks an unset attribute. Each side set to 0 or more is truncated to whole pixels and
        // applied. Each unset side keeps its current padding, which is read after the background
        // has been applied.
        int paddingRight = (int) a.getDimension(R.styleable.AutoCompleteInputLayout_edit_text_padding_right_actv, -1);
        int paddingLeft = (int) a.getDimension(R.styleable.AutoCompleteInputLayout_edit_text_padding_left_actv, -1);
        int paddingTop = (int) a.getDimension(R.styleable.AutoCompleteInputLayout_edit_text_padding_top_actv, -1);
        int paddingBotttom = (int) a.getDimension(R.styleable.AutoCompleteInputLayout_edit_text_padding_bottom_actv, -1);
        autoTv.setPadding(paddingLeft > -1 ? paddingLeft : autoTv.getPaddingLeft(),
                paddingTop > -1 ? paddingTop : autoTv.getPaddingTop(),
                paddingRight > -1 ? paddingRight : autoTv.getPaddingRight(),
                paddingBotttom > -1 ? paddingBotttom : autoTv.getPaddingBottom());
    }

    private void initHint(TypedArray a) {
        // Without the attribute, the inflated hint text stays.
        String text = a.getString(R.styleable.AutoCompleteInputLayout_text_hint_actv);
        if(text != null) {
            tvHint.setText(text);
        }
    }


    public void addFinishingValidator(TextValidator et) {
        finishingValidatorList.add(et);
    }

    /**
     * Treats the soft keyboard as visible when the root view is more than 200 dp taller than the
     * visible window frame. For example, a 2000 px root with a 1200 px visible frame at density
     * 2.5 gives 800 / 2.5 = 320 dp, so the method returns true.
     */
    private boolean getVisibilityKeyBoard() {
        Rect r = new Rect();
        View view = getRootView();
        view.getWindowVisibleDisplayFrame(r);
        View v = view.getRootView();
        int heightDiff = v.getHeight() - (r.bottom - r.top);
        float dp = heightDiff/getResources().getDisplayMetrics().density;
        return dp > 200;
    }

    /**
     * Adds the validator to both lists, so a runtime validator also runs in
     * verifyFieldWithAllFinishingValidators.
     */
    public void addRuntimeValidator(TextValidator et) {
        runtimeValidatorList.add(et);
        finishingValidatorList.add(et);
    }


    /**
     * apply only finishing validators
     * @return - if text is ok
     */
    public boolean verifyFieldWithAllFinishingValidators() {
        // Each response's error is applied before its result is checked, and the loop stops at the
        // first failure. For example, with A returning no error and B failing with "x",
        // setError(null) runs, then setError("x"), then false is returned and later validators are
        // skipped. An empty list returns true without touching the error.
        for (int i = 0; i < finishingValidatorList.size(); i ++) {
            ValidatorResponse resp = finishingValidatorList.get(i).isValidText(autoTv.getText().toString(), getContext());
            setError(resp.getError());
            if (!resp.isValid()) {
                return false;
            }
        }
        return true;
    }

    private void verifyFieldWithRuntimeValidators() {
        // Same order and error handling as the finishing check, but the outcome is shown only
        // through setError and is not returned.
        for (int i = 0; i < runtimeValidatorList.size(); i ++) {
            ValidatorResponse resp = runtimeValidatorList.get(i).isValidText(autoTv.getText().toString(), getContext());
            setError(resp.getError());
            if (!resp.isValid()) {
                break;
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Shows suggestions only when the field already holds focus. A tap that first gives focus
        // is handled by onFocusChange, which opens the dropdown after 250 ms.
        if(hasFocus()) {
            autoTv.showDropDown();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every edit first clears the error. Then, once srarted and hadFocus are set, the runtime
        // validators may set it again for the current text.
        checkAutoCompleteTexyView();
        setError(null);
        if (srarted && hadFocus) {
            verifyFieldWithRuntimeValidators();
        }
        // When the text becomes empty while focused, the dropdown is reopened after 100 ms.
        if (autoTv.getText().length() == 0 && hasFocus()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoTv.showDropDown();
                }
            }, 100);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // The validator lists are kept, so validators stay in place after a detach and reattach.
        // imm is set in onAttachedToWindow, so detach must follow an attach.
        imm.hideSoftInputFromWindow(autoTv.getWindowToken(), 0);
        // Cleared so that edits after a reattach skip runtime validation until the field's focus
        // changes again.
        hadFocus = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initInputMethodManager();
        // Rechecks the hint for text set before attach, then sets srarted so later edits can run
        // runtime validators.
        checkAutoCompleteTexyView();
        srarted = true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Set whether focus is gained or lost, which enables runtime validation on later edits.
        hadFocus = true;
        if (hasFocus && autoTv.getText().length() == 0) {
            // The listener stays on the hint's ViewPropertyAnimator, so later hint animations also
            // call showSoftInput when they end.
            tvHint.animate().translationY(floatingDistance).scaleX(0.7f).scaleY(0.7f)
                    .setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    imm.showSoftInput(autoTv, 0);
                }
            });

            if (isError) {
                autoTv.setBackgroundResource(etFocusedErrorBackground);
            } else {
                autoTv.setBackgroundResource(etFocusedBackground);
            }

            // If the keyboard looks hidden after attach, a hide is posted with a 1 ms delay, well
            // before the 200 ms animation ends and its listener shows the keyboard.
            if(!getVisibilityKeyBoard() && srarted )
                this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imm.hideSoftInputFromWindow(autoTv.getWindowToken(), 0);
                    }
                }, 1);
        } else if (autoTv.getText().length() == 0 && !isError) {
            // Focus lost on an empty field with no error: the hint drops back to full size and the
            // default background returns.
            tvHint.animate()
                    .translationY(0)
                    .scaleX(1)
                    .scaleY(1)
                    .setDuration(200);
            autoTv.setBackgroundResource(etDefaultBackground);

        } else if (autoTv.getText().length() == 0) {
            // Focus lost on an empty field while an error shows: the hint drops but the error
            // background stays.
            tvHint.animate()
                    .translationY(0)
                    .scaleX(1)
                    .scaleY(1)
                    .setDuration(200);
            autoTv.setBackgroundResource(etErrorBackground);
        } else if (!hasFocus) {
            autoTv.setBackgroundResource(isError ? etErrorBackground : etDefaultBackground);
        }
        if(hasFocus) {
            viewExpandPointer.setVisibility(View.INVISIBLE);
            // Setting the same text again fires onTextChanged, which rechecks the hint and runs
            // the runtime validators. The setError(null) right after clears any error they set, so
            // gaining focus leaves no error shown and gives the focused background.
            autoTv.setText(autoTv.getText().toString());
            setError(null);

            // Opens suggestions 250 ms after focus is gained, even when the field is empty.
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoTv.showDropDown();
                }
            }, 250);

        } else {
            // The expand pointer shows only while the field is unfocused.
            viewExpandPointer.setVisibility(View.VISIBLE);
        }

    }

}
