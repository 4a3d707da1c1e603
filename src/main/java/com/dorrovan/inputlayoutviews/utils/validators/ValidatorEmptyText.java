/*
 * Checks only that a field is non-empty, reporting the stored error when it is.
 */
package com.dorrovan.inputlayoutviews.utils.validators;

import android.content.Context;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;

/**
 * Fails an empty field with the error given to the constructor.
 */
public class ValidatorEmptyText implements TextValidator {
    private final String error;

    public ValidatorEmptyText(String error) {
        this.error = error;
    }

    @Override
    public ValidatorResponse isValidText(String input, Context context) {
        // Whitespace counts as text, so " " passes; input must not be null, and the passing
        // response carries no message.
        return input.isEmpty() ? new ValidatorResponse(error, false) : new ValidatorResponse(null, true);
    }
}
