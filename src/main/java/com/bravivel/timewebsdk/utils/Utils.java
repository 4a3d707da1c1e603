/*
 * Bundles app-wide helpers: a singleton holding a Context, used for the network check and
 * domain-name validation, plus static helpers for Base64, date parsing and formatting, and
 * splitting a second count into calendar-like units. ini must run before getInstiance, because the
 * instance and the Context it uses for the connectivity lookup exist only after that call. The
 * Base64 and date helpers and secondToTimeUnits are static and need no setup. The conversion takes
 * the size of each unit from the nested TimeUnitItem enum.
 */
package com.bravivel.timewebsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Accepts one or more labels followed by a final part of 2 to 6 letters. Each label has 1 to
     * 63 letters, digits or hyphens, does not start or end with a hyphen, and is followed by a
     * dot. So "my-site.ru" matches, while "-a.ru" and "localhost" do not.
     */
    private final String DOMAIN_NAME_PATTERN = "^((?!-)[A-Za-z0-9-]" +
            "{1,63}(?<!-)\\.)+[A-Za-z]{2,6}$";

    private Pattern pDomainNameOnly = Pattern.compile(DOMAIN_NAME_PATTERN);
    private static Utils utils;
    private Context context;

    private Utils(Context context) {
        this.context = context;
    }

    /**
     * Инициализация синглтона утилити
     *
     * @param context контекист
     */
    public static void ini(Context context) {
        // Each call replaces the previous instance, so isNetworkAvailable uses the Context passed
        // most recently.
        utils = new Utils(context);
    }

    public static Utils getInstiance() {
        // Returns null until ini has been called.
        return utils;
    }

    /**
     * Проверка соединения с интернетом
     *
     * @return true, если есть активное соединение
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection that is still being set up counts as available; with no active network the
        // result is false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * кодирование строки
     *
     * @param code исходная строка
     * @return закодированная строка
     */
    public String convertToBase64(String code) {
        byte[] bytes;
        // getBytes uses the platform default charset, and DEFAULT encoding ends the output with a
        // newline, which trim removes.
        bytes = Base64.encode(code.getBytes(), Base64.DEFAULT);
        return new String(bytes).trim();
    }

    /**
     * Проверка строки на соотвествие шаблону названия домена
     *
     * @param name проверяемая строка
     * @return true если строка является названием домена
     */
    public boolean isDomainName(String name) {
        boolean isDomain;
        // The pattern is anchored at both ends, so find succeeds only when the whole string fits
        // it.
        isDomain = pDomainNameOnly.matcher(name).find();
        return isDomain;
    }

    /**
     * Получение даты из строки
     *
     * @param dateString Строка с датой
     * @param pattern    шаблон даты
     * @return дата
     */
    public static Date getDateFromString(String dateString, String pattern) {
        // Locale.ENGLISH makes month and day names parse the same whatever the device language is.
        DateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when the string does not fit the pattern; the exception is only printed.
        return date;
    }

    public static String getCurrentDate(String pattern) {
        Calendar c = Calendar.getInstance();
        String currentDate;
        Date datea = c.getTime();

        // Uses the device's default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
        currentDate = df.format(datea);
        return currentDate;
    }

    public static String decodeBase64(String base64) {
        // The decoded bytes become text in the platform default charset, the same charset
        // convertToBase64 encodes with.
        byte[] bytes = Base64.decode(base64.getBytes(), Base64.DEFAULT);
        String decodedString = new String(bytes);
        return decodedString;
    }

    /**
     * Splits the seconds greedily from the largest unit down, and every unit is subtracted even
     * when it is not requested. For example, 90061 gives 1 day, 1 hour, 1 minute and 1 second, and
     * asking only for HOURS yields 1, not 25. Negative input leaves every count at 0.
     */
    public static Map<TimeUnitItem, Long> secondToTimeUnits(long seconds, TimeUnitItem[] timeUnitItems) {
        long many;

        int months = 0;
        int minutes = 0;
        int days = 0;
        int years = 0;
        int hours = 0;

        if (seconds >= TimeUnitItem.YEARS.getVal()) {
            years = (int) (seconds / TimeUnitItem.YEARS.getVal());
            seconds = seconds % TimeUnitItem.YEARS.getVal();
        }

        if (seconds >= TimeUnitItem.MONTH.getVal()) {
            months = (int) (seconds / TimeUnitItem.MONTH.getVal());
            seconds = seconds % TimeUnitItem.MONTH.getVal();
        }

        if (seconds >= TimeUnitItem.DAYS.getVal()) {
            days = (int) (seconds / TimeUnitItem.DAYS.getVal());
            seconds = seconds % TimeUnitItem.DAYS.getVal();
        }

        if (seconds >= TimeUnitItem.HOURS.getVal()) {
            hours = (int) (seconds / TimeUnitItem.HOURS.getVal());
            seconds = seconds % TimeUnitItem.HOURS.getVal();
        }

        if (seconds >= TimeUnitItem.MINUTES.getVal()) {
            minutes = (int) (seconds / TimeUnitItem.MINUTES.getVal());
            seconds = seconds % TimeUnitItem.MINUTES.getVal();
        }

        int seconds2 = 0;
        if (seconds >= TimeUnitItem.SECONDS.getVal())
            seconds2 = (int) (seconds / TimeUnitItem.SECONDS.getVal());

        // результат
        Map<TimeUnitItem, Long> answer = new HashMap<>();
        // The map holds exactly the requested units; a unit listed twice still appears once.
        for (TimeUnitItem item : timeUnitItems) {
            many = 0;
            switch (item) {
                case YEARS: {
                    many = years;
                    break;
                }
                case MONTH: {
                    many = months;
                    break;
                }
                case DAYS: {
                    many = days;
                    break;
                }
                case HOURS: {
                    many = hours;
                    break;
                }
                case MINUTES: {
                    many = minutes;
                    break;
                }
                case SECONDS: {
                    many = seconds2;
                    break;
                }
            }
            answer.put(item, many);
        }
        return answer;
    }

    /**
     * Значения для метода конвертации секунд в единицы измерения
     */
    public enum TimeUnitItem {
        /**
         * Each constant is built from the one before, so the declaration order must stay. MINUTES
         * is 60, HOURS 3600, DAYS 86400, MONTH 2678400 (31 days) and YEARS 32140800 (12 such
         * months).
         */
        SECONDS(1), MINUTES(SECONDS.getVal() * 60), HOURS(MINUTES.getVal() * 60),
        DAYS(HOURS.getVal() * 24), MONTH(DAYS.getVal() * 31), YEARS(MONTH.getVal() * 12);

        long val;

        TimeUnitItem(long val) {
            this.val = val;
        }

        public long getVal() {
            return val;
        }
    }
}
