package com.bravivel.datacontroller_app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.Random;

public class Tools {

	public static int getRandomInteger(final int aStart, final int aEnd, final Random aRandom) {
		if (aStart > aEnd) {
			throw new IllegalArgumentException("Start cannot exceed End.");
		}
		//get the range, casting to long to avoid overflow problems
		long range = (long)aEnd - (long)aStart + 1;
		// compute a fraction of the range, 0 <= frac < range
		long fraction = (long)(range * aRandom.nextDouble());
		// Fraction is below range, so the result stays within aStart..aEnd inclusive, e.g. 3..5
		// gives range 3 and values 3, 4 or 5.
		int randomNumber =  (int)(fraction + aStart);

		return randomNumber;
	}

	public static double getRandomSumm(final double aStart, final double aEnd, final Random aRandom) {
		if (aStart > aEnd) {
			throw new IllegalArgumentException("Start cannot exceed End.");
		}
		//get the range
		double range = (double)aEnd - (double)aStart;
		// compute a fraction of the range, 0 <= frac < range
		double fraction = (range * aRandom.nextDouble());

		// The range is continuous, so nothing is added to it: 2.0..4.0 yields values in [2.0, 4.0).
		return fraction + aStart;
	}


	public static boolean hasTelephony(Context context) {
		TelephonyManager tm= (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// No telephony service means no telephony support.
		if (tm == null) return false;
		PackageManager pm = context.getPackageManager();
		if (pm == null) return false;

		boolean r = false;
		try {

			// hasSystemFeature is called reflectively; any failure leaves the result false.
			Method method = pm.getClass().getMethod("hasSystemFeature", new Class[]{String.class});
			Object retVali = method.invoke(pm, new Object[]{PackageManager.FEATURE_TELEPHONY});
			if (retVali instanceof Boolean) {
				r = (boolean) retVali;
			}
		} catch (Exception ignore) {}
		return r;
	}
}
