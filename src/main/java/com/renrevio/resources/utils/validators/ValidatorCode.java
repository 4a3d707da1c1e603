/*
 * Requires a code of at least two characters, with no check on what the characters are.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация для подтверждения пароля
 * <p>
 * Варианты состояний:
 * - пустая строка
 * - менее 2 - х символов
 * - более 2 - х символов
 */


public class ValidatorCode implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String password, Context context) {
        // Null, empty and single-character input all fail, e.g. "7" is rejected while "72" passes;
        // the failure reuses the confirm-password error string rather than a code-specific one.
        if (TextUtils.isEmpty(password) || password.length() <= 1) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_confirm_password_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }

}
