/*
 * Checks that an Inputlayout holding an EditText and an empty-text finishing validator fails while
 * the field is empty, showing the validator's message in its error view, and passes once the field
 * has text, hiding that view again.
 */
package com.dorrovan.inputlayoutviews.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dorrovan.inputlayoutviews.utils.validators.ValidatorEmptyText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputlayoutTest {

    @Test
    public void emptyTextValidatorFailsEmptyFieldAndPassesFilledOne() {
        Inputlayout layout = new Inputlayout(RuntimeEnvironment.getApplication());
        EditText editText = new EditText(layout.getContext());
        layout.addView(editText);
        // The layout is built in code rather than inflated, so onFinishInflate is called by hand,
        // after the EditText has been added.
        layout.onFinishInflate();
        layout.addFinishingValidator(new ValidatorEmptyText("Fill it in"));
        // The test expects the error text view to be the layout's last child.
        TextView error = (TextView) layout.getChildAt(layout.getChildCount() - 1);

        assertFalse(layout.verifyFieldWithAllFinishingValidators());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Fill it in", error.getText().toString());

        editText.setText("user");
        assertTrue(layout.verifyFieldWithAllFinishingValidators());
        assertEquals(View.GONE, error.getVisibility());
    }
}
