/*
 * Rejects captcha input that is empty or too short, resolving the code error string from the given
 * Context.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация каптчи
 * <p>
 * Варианты состояний:
 * - пустая строка
 * - менее 4 - х символов
 * - более 4 - х символов
 */


public class ValidatorCaptcha implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {

        // The bound is inclusive, so exactly 4 characters is rejected too and at least 5 are
        // needed; null is caught by TextUtils.isEmpty before length is read.
        if (TextUtils.isEmpty(text) || text.length() <= 4) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_code_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
