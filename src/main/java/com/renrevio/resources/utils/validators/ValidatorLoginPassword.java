/*
 * Checks a login password by length only, allowing 3 to 30 characters.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorLoginPassword implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Null and empty input fail before length is read; 2 or 31 characters fail, while 3 and 30
        // pass, all with one error string.
        if (TextUtils.isEmpty(text) || text.length() < 3 || text.length() > 30) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_login_password_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
