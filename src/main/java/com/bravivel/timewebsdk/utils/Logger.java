/*
 * Debug logging helpers: d passes straight to Log.d, while dd pretty-prints JSON text with
 * two-space indents under a dashed tag banner, logs non-empty text as is, and drops anything else.
 */
package com.bravivel.timewebsdk.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Logger {

	static public void d(String tag, String message) {
		Log.d(tag, message);
	}

	static public void dd(String tag, Object message) {
		if (isJSONValid(message)) {
			try {
				// toString(2) indents each nested level by two spaces; a JSONException here drops
				// the message silently.
				format(tag, new JSONObject(message.toString()).toString(2));
			} catch (JSONException e) {
				e.getCause();
			}
		} else if (message instanceof CharSequence && !TextUtils.isEmpty((CharSequence) message)) {
			format(tag, message);
		}
	}

	private static void format(String tag, Object message) {
		// Lines are logged under the tag ":" with the caller's tag inside a banner of 25 dashes on
		// each side.
		d(":", getSplitter(25) + tag + getSplitter(25));
		d(":", message.toString());
	}

	private static String getSplitter(int length) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; ++i) {
			sb.append("-");
		}
		return sb.toString();
	}

	private static boolean isJSONValid(Object jsonInString) {
		if (jsonInString == null) {
			// A null message is never treated as JSON.
			return false;
		}
		try {
			new JSONObject(jsonInString.toString());
		} catch (JSONException ex) {
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					new JSONArray(jsonInString);
				}
			} catch (JSONException ex1) {
				return false;
			}
		}
		return true;
	}
}
