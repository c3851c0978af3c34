/*
 * Builds the device name as manufacturer, a space, then model, and reads the OS release from
 * Build, logging each value through the switchable project log before returning it.
 */
package com.hn.framework;

import android.app.Activity;
import android.os.Build;

public class PlatformHelper {
	private static final String TAG = "PlatformHelper";
	private static Activity sActivity;

	public static void init(Activity activity) {
		sActivity = activity;
	}

	public static String getDeviceName() {
		String name = Build.MANUFACTURER + " " + Build.MODEL;
		Log.i(TAG, "getDeviceName: " + name);
		return name;
	}

	public static String getOSVersion() {
		String version = Build.VERSION.RELEASE;
		Log.i(TAG, "getOSVersion: " + version);
		return version;
	}
}
