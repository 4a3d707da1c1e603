/*
 * Accepts a password only if it is non-empty and 8 to 30 characters long. It returns no message
 * when valid and a localized password error otherwise.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorPassword implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String password, Context context) {
        // Both bounds are inclusive: 8 and 30 characters pass, while 7 and 31 fail.
        if(!TextUtils.isEmpty(password) && password.length() >= 8 && password.length() <= 30) {
            return new ValidatorResponse(null, true);

        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_password_error), false);
        }
    }

}
