/*
 * Accepts a checking account number field that is either blank or exactly 20 characters long.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorCheckingReceipt implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Blank passes as valid; any other length, such as 19 or 21, yields the checking-receipt
        // error. Only length is checked, not which characters are used.
        if (TextUtils.isEmpty(text)) {
            return new ValidatorResponse(null, true);
        } else if (text.length() != 20) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_checking_receipt_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
