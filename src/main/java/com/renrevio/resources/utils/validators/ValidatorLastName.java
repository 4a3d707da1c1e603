/*
 * Requires a last name of 1 to 50 characters, with no optional mode.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация фамилии
 * <p>
 * Варианты состояний:
 * - пустая строка
 * - строка более 50 -ти символов
 */


public class ValidatorLastName implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Null, empty and 51-character input all fall through to the same last-name error;
        // characters are not checked, so digits pass if the length fits.
        if (!TextUtils.isEmpty(text) && text.length() <= 50) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_last_name_error), false);
        }
    }
}
