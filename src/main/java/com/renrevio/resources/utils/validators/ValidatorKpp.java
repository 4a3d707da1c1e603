/*
 * Requires a KPP field of exactly 9 characters.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorKpp implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Unlike the BIK check, empty input fails here and shares one error string with wrong
        // lengths; null is caught by TextUtils.isEmpty before length is read.
        if (TextUtils.isEmpty(text) || text.length() != 9) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_org_kpp_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
