/*
 * Checks a bank BIK field as an optional value of fixed length, returning a ValidatorResponse that
 * carries an error string only on failure.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorBankBik implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Null or empty text passes, so the field may be left blank; a non-empty value must be
        // exactly 9 characters, e.g. 8 characters fails with the BIK error.
        if (TextUtils.isEmpty(text)) {
            return new ValidatorResponse(null, true);
        } else if (text.length() != 9) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_bik_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
