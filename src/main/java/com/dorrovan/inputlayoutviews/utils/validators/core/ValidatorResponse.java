package com.dorrovan.inputlayoutviews.utils.validators.core;

/**
 * A validator's answer: the error to show (null for none) and whether the text passed.
 */
public class ValidatorResponse {
    private final String error;
    private final boolean valid;

    /**
     * The two values are stored as given; nothing here ties a null error to valid or the reverse.
     */
    public ValidatorResponse(String error, boolean valid) {
        this.error = error;
        this.valid = valid;
    }

    public String getError() {
        return error;
    }

    public boolean isValid() {
        return valid;
    }
}
