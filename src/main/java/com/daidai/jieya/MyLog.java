/*
 * Writes info-level log lines under one fixed tag, the tag the tests filter on.
 */
package com.daidai.jieya;

import android.util.Log;

public class MyLog {
	
	private static final String TAG = "jieya";
	
	public static void info(String msg) {
		Log.i(TAG, msg);
	}
}
