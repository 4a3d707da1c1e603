/*
 * Validates a correspondent account field the same way as the checking account one: blank or
 * exactly 20 characters.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация корреспондентского счета
 * <p>
 * Варианты состояний:
 * - пустая строка
 * - длина, отличная от 20 символов
 */

public class ValidatorCorrespondentReceipt implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // An empty or null field is treated as valid, so this does not make the field required; a
        // non-empty value of any length but 20 returns the correspondent-receipt error string.
        if (TextUtils.isEmpty(text)) {
            return new ValidatorResponse(null, true);
        } else if (text.length() != 20) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_correspondent_receipt_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
