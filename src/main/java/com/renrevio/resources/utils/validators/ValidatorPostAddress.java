/*
 * Validates a postal address by length alone. Empty input passes only when the validator is
 * optional. Non-empty text shorter than 5 or longer than 100 characters gets its own too-short or
 * too-long localized error.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorPostAddress implements TextValidator {

    private boolean isOptional = false;

    public ValidatorPostAddress() {
    }

    public ValidatorPostAddress(boolean isOptional) {
        this.isOptional = isOptional;
    }

    @Override
    public ValidatorResponse isValidText(String address, Context context) {

        // The optional flag only affects empty input; non-empty text is always length-checked. The
        // bounds are inclusive: 5 and 100 characters pass, 4 gets the too-short message and 101
        // the too-long message.
        if (TextUtils.isEmpty(address)) {
            if (isOptional)
                return new ValidatorResponse(null, true);
            else
                return new ValidatorResponse(context.getResources().getString(R.string.hint_empty_field_error), false);

        } else if (address.length() < 5)
            return new ValidatorResponse(context.getResources().getString(R.string.hint_post_address_error_less), false);
        else if (address.length() > 100)
            return new ValidatorResponse(context.getResources().getString(R.string.hint_post_address_error), false);
        else
            return new ValidatorResponse(null, true);
    }
}
