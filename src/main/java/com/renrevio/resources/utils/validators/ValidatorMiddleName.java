/*
 * Requires a middle-name field to be filled unless the validator is built as optional, in which
 * case every input is accepted.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация отчества
 * <p>
 * Варианты состояний:
 * - пустая строка
 */


public class ValidatorMiddleName implements TextValidator {

    /**
     * Defaults to false through the no-argument constructor, which makes the field required.
     */
    private boolean isOptional;

    public ValidatorMiddleName() {

    }

    public ValidatorMiddleName(boolean isOptional) {
        this.isOptional = isOptional;
    }

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // The optional flag is checked first and overrides the text entirely; in required mode any
        // non-empty string passes, since neither length nor characters are tested.
        if (isOptional) {
            return new ValidatorResponse(null, true);
        } else if (!TextUtils.isEmpty(text)) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_middle_name_error), false);
        }
    }


}
