/*
 * Checks Converter's output: money grouped in threes with a space, Russian plural forms of "day"
 * and "site" picked by the number, and whole years counted between two dates.
 */
package com.renrevio.resources.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void moneyIsGroupedByThousands() {
        assertEquals("1 234 567", Converter.getMoneyFormat(1234567));
        assertEquals("999", Converter.getMoneyFormat(999));
        // The minus sign stays in front of the grouped digits.
        assertEquals("-1 500", Converter.getMoneyFormat(-1500));
    }

    @Test
    public void dayAndSiteWordsFollowRussianPlurals() {
        assertEquals("день", Converter.getRussianDayTitle(1, context));
        assertEquals("день", Converter.getRussianDayTitle(21, context));
        assertEquals("дня", Converter.getRussianDayTitle(3, context));
        assertEquals("дней", Converter.getRussianDayTitle(5, context));
        // 11 ends in the teens, so it takes the "many" form even though its last digit is 1.
        assertEquals("дней", Converter.getRussianDayTitle(11, context));
        // 112 ends in 12, a teen, so the last digit 2 does not pick "дня".
        assertEquals("дней", Converter.getRussianDayTitle(112, context));
        // Zero takes the "many" form.
        assertEquals("дней", Converter.getRussianDayTitle(0, context));
        assertEquals("сайта", Converter.getRussianSiteTitle(24, context));
    }

    @Test
    public void yearsCountOnlyAfterTheBirthday() {
        Calendar today = Calendar.getInstance();
        int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH), d = today.get(Calendar.DAY_OF_MONTH);
        assertEquals(18, Converter.yearsBeentween(Converter.getDate(y - 18, m, d), Converter.getDate(y, m, d)));
        // The start date is one day later than exactly 18 years ago, so the 18th anniversary has
        // not yet come and the count is 17.
        assertEquals(17, Converter.yearsBeentween(Converter.getDate(y - 18, m, d + 1), Converter.getDate(y, m, d)));
    }
}
