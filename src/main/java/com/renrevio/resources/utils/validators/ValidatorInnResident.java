/*
 * Validates a resident taxpayer number as required and either 10 or 12 characters long.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorInnResident implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Empty input reports the generic empty-field error; any other length, such as 11, reports
        // the resident INN error. Only length is tested, so letters of the right length pass.
        if (TextUtils.isEmpty(text)) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_empty_field_error), false);
        } else if (text.length() != 10 && text.length() != 12) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_org_resident_inn_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
