/*
 * Static date helpers: a same-calendar-day check, formatting into lowercase text with every dot
 * removed, pattern parsing that returns null on failure, and ISO-8601 parsing through Joda-Time.
 */
package com.bravivel.timewebsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class Converter {

	public static boolean isSameDay(Date date, Date otherDate) {
		Calendar cal = Calendar.getInstance();
		Calendar calOther = Calendar.getInstance();
		cal.setTime(date);
		calOther.setTime(otherDate);


		// Compares year and day of year in the default time zone, so 23:59 and 00:01 on the next
		// day count as different days.
		return (cal.get(Calendar.YEAR) == calOther.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == calOther.get(Calendar.DAY_OF_YEAR));
	}

	public static String getStringFormatDate(Date date, String format) {
		SimpleDateFormat df = new SimpleDateFormat(format);
		// Uses the default locale; every '.' is stripped before lowercasing, so a pattern such as
		// "dd.MM" loses its separator.
		return df.format(date).replace(".","").toLowerCase();
	}

	public static String getStringFromatFromMiliSeconds(long miliSeconds, String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(miliSeconds);
		return formatter.format(calendar.getTime()).replace(".","").toLowerCase();

	}

	/**
	 * English locale makes English month and day names in the input match.
	 */
	public static Date getDateFromString(String string, String format) {
		return getDateFromString(string, format, Locale.ENGLISH);
	}

	/**
	 * Returns null on a ParseException, so callers must check the result.
	 */
	public static Date getDateFromString(String string, String format, Locale locale) {
		SimpleDateFormat formatter = new SimpleDateFormat(format, locale);
		try {
			return formatter.parse(string);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}



	public static Date getDateFromTZTime(String time) {
		// Joda's parser needs 'T' between date and time, so a space-separated form is rewritten;
		// every space is replaced, not only the first.
		if (time.contains(" ")) time = time.replace(" ", "T");
		DateTime dt = DateTime.parse(time);
		return dt.toDate();
	}
}
