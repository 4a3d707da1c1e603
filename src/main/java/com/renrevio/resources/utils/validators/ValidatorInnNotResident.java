/*
 * Validates a taxpayer number for a non-resident organisation: required, and at most 30
 * characters.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorInnNotResident implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Empty or null text gets the generic empty-field error first; only non-empty text reaches
        // the length check, where 31 characters or more yields the non-resident INN error.
        if (TextUtils.isEmpty(text)) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_empty_field_error), false);
        } else if (text.length() > 30) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_org_not_resident_inn_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
