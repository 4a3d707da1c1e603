/*
 * Builds fixed-length chart series from sparse server data. Each method walks backward from now in
 * steps of one day or one hour, fills slot i with the first item that falls in that period, and
 * puts a zero-valued item there when none does. The newest period lands at index size-1 and the
 * oldest at 0, so the result always has exactly size entries. Matching uses calendar fields in the
 * default time zone.
 */
package com.bravivel.timewebsdk.utils;

import com.bravivel.timewebsdk.beans.response.domain.items.DomainStatisticItem;
import com.bravivel.timewebsdk.beans.response.server.items.CpuLoadCapacity;
import com.bravivel.timewebsdk.beans.response.server.items.MySqlLoadCapacity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GraphArrayConverter {

	/**
	 * Example with size 3: the slots are two days ago, yesterday and today; if no item falls on
	 * yesterday, slot 1 gets CpuLoadCapacity(0.0, yesterday at the current clock time). Every item
	 * is scanned for each slot, and with duplicate days the first match wins.
	 */
	public List<CpuLoadCapacity> getSupplementedCpuArray(int size, List<CpuLoadCapacity> items){
		CpuLoadCapacity[] returnedArray = new CpuLoadCapacity[size];
		Calendar calendar = Calendar.getInstance();
		for (int i = size - 1; i >= 0; i--) {
			boolean isFound = false;
			Date date =  calendar.getTime();
			for (CpuLoadCapacity dailyTraffic : items) {
				if (isSameDay(date, dailyTraffic.getDate())) {
					// The copy keeps the item's own timestamp, not the slot's.
					returnedArray[i] = new CpuLoadCapacity(dailyTraffic.getValue(), dailyTraffic.getDate());
					isFound = true;
					break;
				}
			}
			if (!isFound) {
				returnedArray[i] = new CpuLoadCapacity(0.0, date);
			}
			 //The date that used for complete array
			calendar.add(Calendar.DATE, -1);

		}
		List<CpuLoadCapacity> returnedList = new ArrayList<>(Arrays.asList(returnedArray));

		return returnedList;
	}

	/**
	 * Same walk as the CPU method, using MySqlLoadCapacity and an int zero.
	 */
	public List<MySqlLoadCapacity > getSupplementedMySqlArray(int size, List<MySqlLoadCapacity> items){
		MySqlLoadCapacity[] returnedArray = new MySqlLoadCapacity[size];
		Calendar calendar = Calendar.getInstance();
		for (int i = size - 1; i >= 0; i--) {
			boolean isFound = false;
			Date date =  calendar.getTime();
			for (MySqlLoadCapacity dailyTraffic : items) {
				if (isSameDay(date, dailyTraffic.getDate())) {
					returnedArray[i] = new MySqlLoadCapacity(dailyTraffic.getValue(), dailyTraffic.getDate());
					isFound = true;
					break;
				}
			}
			if (!isFound) {
				returnedArray[i] = new MySqlLoadCapacity(0, date);
			}
			//The date that used for complete array
			calendar.add(Calendar.DATE, -1);

		}
		List<MySqlLoadCapacity> returnedList = new ArrayList<>(Arrays.asList(returnedArray));

		return returnedList;
	}


	/**
	 * Hourly variant: it starts at the previous hour with minutes zeroed, so the current partial
	 * hour never gets a slot, and seconds are left unchanged. Longer input is first cut to size
	 * items; with 10 items and size 5, subList(4, 9) keeps indices 4 to 8.
	 */
	public List<DomainStatisticItem> getSupplementedDomainVisitorsArray(int size, List<DomainStatisticItem> items){
		DomainStatisticItem[] returnedArray = new DomainStatisticItem[size];
		Calendar mTime = Calendar.getInstance();
		mTime.set(Calendar.MINUTE, 0);
		mTime.add(Calendar.HOUR_OF_DAY, -1);
		if(items.size() > size){
			items = items.subList(items.size() - size - 1, items.size() - 1);
		}
		for (int i = size - 1; i >= 0; i--) {
			boolean isFound = false;
			Date date = mTime.getTime();
			for (DomainStatisticItem dailyTraffic : items) {
				if (isSameHour(date, dailyTraffic.getDate())) {
					returnedArray[i] = new DomainStatisticItem(dailyTraffic.getValue(), dailyTraffic.getDate());
					isFound = true;
					break;
				}
			}
			if (!isFound) {
				returnedArray[i] = new DomainStatisticItem(0, date);
			}
			//The date that used for complete array
			mTime.add(Calendar.HOUR_OF_DAY, -1);

		}
		List<DomainStatisticItem> returnedList = new ArrayList<>(Arrays.asList(returnedArray));

		return returnedList;
	}

	/**
	 * Compares day of year and hour of day only; the year is not checked.
	 */
	private boolean isSameHour(Date firstDate, Date secondDate){
		Calendar cal = Calendar.getInstance();
		Calendar calOther = Calendar.getInstance();
		cal.setTime(firstDate);
		calOther.setTime(secondDate);


		return (cal.get(Calendar.DAY_OF_YEAR) == calOther.get(Calendar.DAY_OF_YEAR) && cal.get(Calendar.HOUR_OF_DAY) == calOther.get(Calendar.HOUR_OF_DAY));
	}

	/**
	 * Same rule as Converter.isSameDay: year and day of year in the default time zone.
	 */
	private boolean isSameDay(Date date, Date otherDate) {
		Calendar cal = Calendar.getInstance();
		Calendar calOther = Calendar.getInstance();
		cal.setTime(date);
		calOther.setTime(otherDate);


		return (cal.get(Calendar.YEAR) == calOther.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == calOther.get(Calendar.DAY_OF_YEAR));
	}
}
