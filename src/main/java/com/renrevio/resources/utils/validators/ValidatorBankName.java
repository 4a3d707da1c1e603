/*
 * Accepts a bank name that is blank or at most 255 characters long, and reports the bank-title
 * error string otherwise.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorBankName implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // No minimum applies: null or empty text is valid, and 256 characters is the first length
        // to fail.
        if (TextUtils.isEmpty(text)) {
            return new ValidatorResponse(null, true);
        } else if (text.length() > 255) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_bank_title_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
