/*
 * Accepts a fax number whose length is between 2 and 30 characters inclusive; empty input fails,
 * so the field is required.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorFax implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Only length is checked, so a single character or 31 characters fail, while any 2 to 30
        // characters pass.
        if (!TextUtils.isEmpty(text) && text.length() > 1 && text.length() <= 30) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_fax_error), false);
        }
    }
}
