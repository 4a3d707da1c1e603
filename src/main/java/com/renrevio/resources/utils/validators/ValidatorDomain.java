/*
 * Accepts a domain name only when it is non-empty, has a dot, does not end with a dot and lacks
 * the escaped character U+0456.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorDomain implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String domain, Context context) {
        // "example.com" passes, while "example" and "example." both fail with the same domain
        // error.
        if (!TextUtils.isEmpty(domain) && !domain.contains("\u0456") && domain.contains(".") && (!domain.endsWith("."))) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getString(R.string.hint_domain_name_error), false);
        }
    }
}
