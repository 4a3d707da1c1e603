/*
 * Runs each field validator on sample texts and checks both the verdict and the message. A valid
 * answer must carry a null error. An invalid answer must carry the exact string resource the
 * caller names, read through the same Robolectric context the validator is given.
 */
package com.renrevio.resources.utils.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login screen's and the profile's field rules on good and bad input.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The text is passed as the assertion message, so a failure names the input that broke.
     */
    private void assertValid(TextValidator validator, String text) {
        ValidatorResponse response = validator.isValidText(text, context);
        assertTrue(text, response.isValid());
        assertNull(response.getError());
    }

    private void assertInvalid(TextValidator validator, String text, int error) {
        ValidatorResponse response = validator.isValidText(text, context);
        assertFalse(text, response.isValid());
        // Compares the resolved string rather than the resource id, because the response carries
        // text.
        assertEquals(context.getString(error), response.getError());
    }

    @Test
    public void loginNeedsText() {
        assertValid(new ValidatorLoginName(), "user1");
        assertInvalid(new ValidatorLoginName(), "", R.string.hint_user_name_error);
    }

    @Test
    public void passwordIsThreeToThirtyCharacters() {
        assertValid(new ValidatorLoginPassword(), "abc");
        // Exactly 30 characters passes; the one below adds a 31st and fails.
        assertValid(new ValidatorLoginPassword(), "a23456789012345678901234567890");
        assertInvalid(new ValidatorLoginPassword(), "ab", R.string.hint_login_password_error);
        assertInvalid(new ValidatorLoginPassword(), "a234567890123456789012345678901", R.string.hint_login_password_error);
    }

    @Test
    public void phoneNeedsElevenDigits() {
        assertValid(new ValidatorPhone(), "+7 (912) 345-67-89");
        // Without "+7" only ten digits remain, so the number is rejected.
        assertInvalid(new ValidatorPhone(), "912 345-67-89", R.string.hint_telephone_error);
        assertInvalid(new ValidatorPhone(), "", R.string.hint_telephone_error);
        // The true flag makes the field optional, so empty text passes.
        assertValid(new ValidatorPhone(true), "");
    }

    @Test
    public void emailNeedsAddressUnlessOptional() {
        // Spaces around the address do not make it invalid.
        assertValid(new ValidatorEmail(), " user@example.com ");
        assertInvalid(new ValidatorEmail(), "user@", R.string.hint_email_error);
        assertInvalid(new ValidatorEmail(), "", R.string.hint_email_error);
        assertValid(new ValidatorEmail(true), "");
        // Optional only excuses empty text; any non-empty text must still be a full address.
        assertInvalid(new ValidatorEmail(true), "user", R.string.hint_email_error);
    }
}
