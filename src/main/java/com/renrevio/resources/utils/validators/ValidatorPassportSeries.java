/*
 * Validates a passport-series field. A validator built as optional accepts any input. Otherwise it
 * accepts only text of at least two characters, and it returns a localized passport error when the
 * text is shorter.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorPassportSeries implements TextValidator {

    private boolean isOptional = false;

    public ValidatorPassportSeries() {
    }

    public ValidatorPassportSeries(boolean isOptional) {
        this.isOptional = isOptional;
    }

    @Override
    public ValidatorResponse isValidText(String text, Context context) {

        // The optional flag is checked before anything else, so a one-character or empty value
        // passes when the validator is optional.
        if (isOptional)
            return new ValidatorResponse(null, true);

        // The null and empty cases are caught by isEmpty before length is read; "A" fails and "AB"
        // passes.
        if (!TextUtils.isEmpty(text) && text.length() > 1)
            return new ValidatorResponse(null, true);
        else
            return new ValidatorResponse(context.getResources().getString(R.string.hint_passport_error), false);
    }
}
