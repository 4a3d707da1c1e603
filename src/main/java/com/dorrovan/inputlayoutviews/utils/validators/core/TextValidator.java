/*
 * Contract for checking a string within a Context and returning a ValidatorResponse.
 */
package com.dorrovan.inputlayoutviews.utils.validators.core;

import android.content.Context;

public interface TextValidator {



    public ValidatorResponse isValidText(String input, Context context);

}
