/*
 * Validates a numeric confirmation code first by length, then by parsing it as an int and checking
 * its range, with two different error strings.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorEmailCode implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String password, Context context) {

        // One character or fewer fails with the confirm-password error before any parsing is
        // attempted.
        if (!TextUtils.isEmpty(password) && password.length() > 1) {
            try {
                int code = Integer.parseInt(password);
                // Accepted values run from 999 to 10000 inclusive, so "1234" passes, "12" fails,
                // and "0999" passes because leading zeros vanish when parsed.
                if (code < 999 || code > 10000) {
                    return new ValidatorResponse(context.getResources().getString(R.string.error_wrong_sms_code), false);
                }
            } catch (NumberFormatException ex) {
                return new ValidatorResponse(context.getResources().getString(R.string.error_wrong_sms_code), false);
            }

            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_confirm_password_error), false);
        }
    }
}
