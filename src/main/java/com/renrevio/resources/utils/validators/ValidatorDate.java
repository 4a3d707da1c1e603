/*
 * Checks that a date field has been filled in, unless the validator was built as optional, in
 * which case every input is accepted.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация даты
 * <p>
 * Варианты состояний:
 * - пустая строка
 */

public class ValidatorDate implements TextValidator {

    /**
     * Stays false when the no-argument constructor is used, which makes the field required.
     */
    private boolean isOptional;

    public ValidatorDate() {

    }

    public ValidatorDate(boolean isOptional) {
        this.isOptional = isOptional;
    }

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // The optional flag short-circuits all checks, so even null or empty text returns valid;
        // otherwise only emptiness is tested, not the date format.
        if (isOptional) {
            return new ValidatorResponse(null, true);
        } else if (!TextUtils.isEmpty(text)) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_date_error), false);
        }
    }


}
