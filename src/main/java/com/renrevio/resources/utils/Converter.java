package com.renrevio.resources.utils;

import android.content.Context;

import com.renrevio.resources.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;

/**
 * The screens' formats: money, the ruble sign and Russian word forms after a number. The date
 * formats come from the SDK's Converter.
 */
public class Converter extends com.bravivel.timewebsdk.utils.Converter {

    /**
     * Month counts from 0, as in the date pickers that call it.
     */
    public static Date getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day and milliseconds, so the result is midnight in the
        // default time zone.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /**
     * Whole years from the first date to the second, e.g. for an age check.
     */
    public static int yearsBeentween(Date first, Date last) {
        Calendar a = Calendar.getInstance();
        Calendar b = Calendar.getInstance();
        a.setTime(first);
        b.setTime(last);
        int years = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        // A last date earlier in its year than the first date's month and day has not reached the
        // anniversary yet. First date 15 June, last date 14 June twenty years on: 20 - 1 = 19.
        if (b.get(Calendar.MONTH) < a.get(Calendar.MONTH)
                || b.get(Calendar.MONTH) == a.get(Calendar.MONTH) && b.get(Calendar.DAY_OF_MONTH) < a.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        return years;
    }

    /**
     * Thousands are split by spaces: 1234567 gives "1 234 567".
     */
    public static String getMoneyFormat(int summ) {
        // Other symbols still come from the default locale; only the grouping separator is fixed.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        // A negative sum keeps its minus: -1500 gives "-1 500".
        return new DecimalFormat("#,##0", symbols).format(summ);
    }

    public static String getRubleSumbol(Context context) {
        return context.getString(R.string.ruble_symbol);
    }

    public static String getRussianDayTitle(int count, Context context) {
        return context.getString(getRussianPluralForm(count, R.string.day_title_one, R.string.day_title_few, R.string.day_title_many));
    }

    public static String getRussianSiteTitle(int count, Context context) {
        return context.getString(getRussianPluralForm(count, R.string.site_title_one, R.string.site_title_few, R.string.site_title_many));
    }

    /**
     * Russian nouns take one form after 1, 21, 31…, another after 2-4, 22-24…, and a third after
     * the rest, 11-14 included.
     */
    private static int getRussianPluralForm(int count, int one, int few, int many) {
        // Only the last two digits count: 112 gives 12, the many form; 101 gives 1, the one form;
        // 22 gives the few form.
        int n = Math.abs(count) % 100;
        if (n >= 11 && n <= 14) return many;
        switch (n % 10) {
            case 1:
                return one;
            case 2:
            case 3:
            case 4:
                return few;
            default:
                return many;
        }
    }
}
