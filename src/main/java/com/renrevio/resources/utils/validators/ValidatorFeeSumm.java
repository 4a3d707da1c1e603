package com.renrevio.resources.utils.validators;

import android.content.Context;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorFeeSumm implements TextValidator {

    private int minSum;

    public ValidatorFeeSumm(int minSum) {
        this.minSum = minSum;
    }

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        // text must not be null, since isEmpty is called on it directly. Non-numeric text, or a
        // number beyond the int range, is reported as invalid with the same error message.
        if (text.isEmpty()) {
            // minSum is put into the error message, so the user sees the minimum, for example
            // "100" for new ValidatorFeeSumm(100).
            return new ValidatorResponse(context.getResources().getString(R.string.hint_type_pay_sum_less_error, "" + minSum), false);
        } else if (isBelowMinSum(text)) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_type_pay_sum_less_error, "" + minSum), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }

    private boolean isBelowMinSum(String text) {
        try {
            return Integer.parseInt(text) < minSum;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
