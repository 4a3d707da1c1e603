/*
 * Checks one email address against the platform's EMAIL_ADDRESS pattern, with an optional mode in
 * which a blank field is allowed.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация Email адреса
 * <p>
 * Варианты состояний:
 * - пустая строка
 * - строка без @
 * - строка без домена верхнего уровня
 * - строка без домена 2 - го уровня
 */

public class ValidatorEmail implements TextValidator {

    /**
     * False by default, so the no-argument constructor makes the address required.
     */
    private boolean isOptional;

    public ValidatorEmail() {

    }

    public ValidatorEmail(boolean isOptional) {
        this.isOptional = isOptional;
    }

    @Override
    public ValidatorResponse isValidText(String email, Context context) {
        // Emptiness is tested on the raw text but the pattern on the trimmed text, so surrounding
        // spaces are tolerated; whitespace-only input is not empty yet trims to nothing and fails
        // even when optional.
        if (!TextUtils.isEmpty(email) && (Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches())) {
            return new ValidatorResponse(null, true);
        } else if (TextUtils.isEmpty(email) && isOptional) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_email_error), false);
        }
    }
}
