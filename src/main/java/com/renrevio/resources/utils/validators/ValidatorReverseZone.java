/*
 * Checks a domain-style name. It rejects text that is empty, has no dot, ends with a dot, or
 * contains the character U+0456, and returns a localized domain-name error for these.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorReverseZone implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // For example "example.com" passes, while "example" and "example.com." both fail.
        if (TextUtils.isEmpty(text) ||
                text.contains("\u0456") ||
                !text.contains(".") ||
                text.endsWith("."))
            return new ValidatorResponse(context.getString(R.string.hint_domain_name_error), false);
        else
            return new ValidatorResponse(null, true);
    }
}
