/*
 * Accepts a name made of letters in any script plus spaces, dots, apostrophes and hyphens, which
 * lets Latin and Cyrillic letters mix.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Валидация имени
 * <p>
 * Варианты состояний:
 * - пустая строка
 * - число
 * - имя из одной буквы
 * - комбинация имени лат. и русск.
 */


public class ValidatorName implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // The length check uses the untrimmed text, so "a " passes it and then trims to "a", which
        // the pattern accepts.
        if (!TextUtils.isEmpty(text) && text.length() > 1) {

            // The pattern is compiled on each call; \p{L} matches any Unicode letter, so
            // "Анна-Мария" and "O'Neil" pass while "R2" fails on the digit.
            Pattern pattern = Pattern.compile("^[\\p{L} .'-]+$");
            Matcher matcher = pattern.matcher(text.trim());
            if (matcher.matches()) {
                return new ValidatorResponse(null, true);
            } else {
                return new ValidatorResponse(context.getResources().getString(R.string.hint_user_name_error), false);
            }
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_user_name_error), false);
        }
    }
}
