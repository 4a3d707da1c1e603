/*
 * Checks a phone number: empty text and the exact text "+380" count as valid, as does any text
 * matching the pattern below.
 */
package com.dorrovan.inputlayoutviews.utils.validators;

import android.content.Context;

import com.dorrovan.inputlayoutviews.R;
import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;

public class ValidatorPhone implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        if (text.length() == 0 || text.equals("+380")) {
            return new ValidatorResponse(null, true);
        } else if(text.matches("^[+]{1}[0-9]{8,14}+$")){
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getString(R.string.not_correct_num_phone), false);
        }
    }
}
