/*
 * Checks a new password in a fixed order: non-empty, at least 8 characters, at most 30 characters,
 * and containing a digit, with its own message for each failure.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация нового пароля.
 */

public class ValidatorNewPassword implements TextValidator {
    /**
     * Matched against the whole string, so it succeeds when at least one digit appears anywhere.
     */
    private String numsPattern = ".*\\d+.*";

    @Override
    public ValidatorResponse isValidText(String text, Context context) {

        // text must not be null, since isEmpty is called on it directly.
        if (text.isEmpty()) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_new_password_empty_error), false);
        } else if (text.length() < 8) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_new_password_less_error), false);
        } else if (text.length() > 30) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_new_password_more_error), false);
        } else if (!isContainsNum(text)) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_new_password_chars_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }

    private boolean isContainsNum(String str) {
        return str.matches(numsPattern);
    }
}
