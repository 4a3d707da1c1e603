/*
 * Accepts any non-empty login name and rejects null or empty text with the user-name error; no
 * length or character rules apply, so a single space counts as filled.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorLoginName implements TextValidator {
    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        if (!TextUtils.isEmpty(text)) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_user_name_error), false);
        }
    }
}
