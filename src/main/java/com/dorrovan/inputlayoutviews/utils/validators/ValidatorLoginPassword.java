/*
 * Accepts a login password of 1 to 255 characters. For example, "" or a 256-character string fails
 * with the password error string.
 */
package com.dorrovan.inputlayoutviews.utils.validators;

import android.content.Context;

import com.dorrovan.inputlayoutviews.R;
import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;

public class ValidatorLoginPassword implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        if(text.length() > 0 && text.length() < 256){
            return new ValidatorResponse(null, true);
        }
        // On failure the message comes from resources, while success carries a null message.
        return new ValidatorResponse(context.getString(R.string.error_valid_password), false);
    }
}
