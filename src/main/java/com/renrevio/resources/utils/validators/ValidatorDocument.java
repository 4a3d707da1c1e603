/*
 * Requires a document title that is non-empty and at most 255 characters, with a distinct error
 * message for each failure.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorDocument implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // Emptiness is checked first, so null or empty text gets the empty-title error and never
        // reaches the length check; 256 characters or more gets the length error.
        if (TextUtils.isEmpty(text)) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_document_title_empty_error), false);
        } else if (text.length() > 255) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_document_title_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }
}
