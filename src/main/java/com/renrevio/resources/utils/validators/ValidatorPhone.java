/*
 * Validates a phone number by combining a digit count with the platform phone pattern. Empty input
 * is accepted only for an optional validator. Every other failure yields a localized telephone
 * error.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorPhone implements TextValidator {

    private boolean isOptional = false;

    public ValidatorPhone() {
    }

    public ValidatorPhone(boolean isOptional) {
        this.isOptional = isOptional;
    }

    @Override
    public ValidatorResponse isValidText(String telephone, Context context) {

        try {
            // Digits are counted after every non-digit is stripped, so "+7 (999) 123-45-67" has 11
            // digits and passes the count, while ten digits fail. The pattern is then matched
            // against the trimmed text.
            if (!TextUtils.isEmpty(telephone) && telephone.trim().replaceAll("[^0-9]", "").length() > 10 && Patterns.PHONE.matcher(telephone.trim()).matches())
                return new ValidatorResponse(null, true);
            else if (TextUtils.isEmpty(telephone) && isOptional)
                return new ValidatorResponse(null, true);
            else
                return new ValidatorResponse(context.getResources().getString(R.string.hint_telephone_error), false);

        } catch (Exception e) {
            // An exception thrown while checking is printed and turned into the same invalid
            // response instead of being propagated.
            e.printStackTrace();

            return new ValidatorResponse(context.getResources().getString(R.string.hint_telephone_error), false);
        }
    }
}
