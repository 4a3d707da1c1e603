/*
 * Requires a full-name field to be non-empty unless the validator is optional, in which case any
 * input, including null, passes.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация ФИО пользователя
 * <p>
 * Варианты состояний:
 * - пустая строка
 */

public class ValidatorFIO implements TextValidator {

    /**
     * Left false by the no-argument constructor, so the required check applies.
     */
    private boolean isOptional;

    public ValidatorFIO() {

    }

    public ValidatorFIO(boolean isOptional) {
        this.isOptional = isOptional;
    }


    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Optional mode returns before the text is looked at; otherwise only emptiness decides the
        // result, with no check on format or length.
        if (isOptional) {
            return new ValidatorResponse(null, true);
        } else if (!TextUtils.isEmpty(text)) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_user_fio_error), false);
        }
    }
}
