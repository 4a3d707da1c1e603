/*
 * Accepts a postal index that is non-empty and at least two characters long, with no digit or
 * format check. Otherwise it returns the localized postal-index error.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorPostIndex implements TextValidator {

    @Override
    public ValidatorResponse isValidText(String text, Context context) {

        if (!TextUtils.isEmpty(text) && text.length() > 1)
            return new ValidatorResponse(null, true);
        else
            return new ValidatorResponse(context.getResources().getString(R.string.hint_post_index_error), false);
    }
}
