/*
 * Automatic drive backup settings as received: an enable flag, a copy count, and period and date
 * kept as text and converted on each read.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.vds.Period;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveAutoBackUpOptions;
import com.bravivel.timewebsdk.utils.Converter;

import java.util.Date;

public class VdsDriveAutoBackUpOptionsResObj implements IModelVdsDriveAutoBackUpOptions {
	private boolean enable;
	private int copy;
	private String period;
	private String date;

	@Override
	public boolean isEnable() {
		return enable;
	}

	@Override
	public int getCopyCount() {
		return copy;
	}

	@Override
	public Date getDate() {
		// Null or empty text gives null. Otherwise the date is parsed in year-month-day form.
		if (TextUtils.isEmpty(date)) {
			return null;
		}
		return Converter.getDateFromString(date, "yyyy-MM-dd");
	}

	@Override
	public Period getPeriod() {
		// Null or empty text gives null. Otherwise Period.getType maps the text.
		if (TextUtils.isEmpty(period)) {
			return null;
		}
		return Period.getType(period);
	}
}
