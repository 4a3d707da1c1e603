/*
 * Checks a first-name field for presence and a 50-character limit, skipping every check when
 * constructed as optional.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация имени
 * <p>
 * Варианты состояний:
 * - пустая строка
 * - более 50 - и символов
 */


public class ValidatorFirstName implements TextValidator {

    /**
     * False unless the boolean constructor sets it.
     */
    private boolean isOptional;

    public ValidatorFirstName() {

    }

    public ValidatorFirstName(boolean isOptional) {
        this.isOptional = isOptional;
    }

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // In optional mode even a 60-character name passes, since the length limit sits only in
        // the required branch; in required mode 1 to 50 characters pass and 51 fail.
        if (isOptional) {
            return new ValidatorResponse(null, true);
        } else if (!TextUtils.isEmpty(text) && text.length() <= 50) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_first_name_error), false);
        }
    }
}
