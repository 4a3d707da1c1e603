/*
 * Validates a list of email addresses typed into one field and split on commas and whitespace,
 * with an optional mode and a cap on how many addresses are allowed.
 */
package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

public class ValidatorMultipleEmail implements TextValidator {

    /**
     * When true, null or empty text is valid.
     */
    private boolean isOptional;
    /**
     * Defaults to no limit when it is not passed to the constructor.
     */
    private int maxEmails = Integer.MAX_VALUE;


    public ValidatorMultipleEmail() {

    }

    public ValidatorMultipleEmail(boolean isOptional) {
        this.isOptional = isOptional;
    }

    public ValidatorMultipleEmail(int maxEmails) {
        this.maxEmails = maxEmails;
    }

    public ValidatorMultipleEmail(boolean isOptional, int maxEmails) {
        this.isOptional = isOptional;
        this.maxEmails = maxEmails;
    }

    @Override
    public ValidatorResponse isValidText(String text, Context context) {

        if (!TextUtils.isEmpty(text)) {
            String[] mailsArray = text.replaceAll(",", " ").replaceAll("\\s+", ",").split(",");
            // Text made only of commas and whitespace, such as " , ", collapses to a single comma
            // and splits into an empty array.
            if (mailsArray.length == 0) {
                return new ValidatorResponse(context.getResources().getString(R.string.hint_email_error), false);
            } else if (mailsArray.length > maxEmails) {
                return new ValidatorResponse(context.getResources().getString(R.string.hint_email_more_error), false);
            }

            // The first address that fails the pattern ends the loop with the generic email error.
            for (String aMailsArray : mailsArray) {
                if (!Patterns.EMAIL_ADDRESS.matcher(aMailsArray).matches()) {
                    return new ValidatorResponse(context.getResources().getString(R.string.hint_email_error), false);
                }
            }
            return new ValidatorResponse(null, true);
        } else if (TextUtils.isEmpty(text) && isOptional) {
            return new ValidatorResponse(null, true);
        } else {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_email_error), false);
        }
    }
}
