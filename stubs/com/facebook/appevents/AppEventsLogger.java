// Stand-in for the Facebook SDK's AppEventsLogger: app activation and deactivation do nothing
// but log.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
	static final String TAG = "AppEventsLogger";

	public static void activateApp(Application application) {
		Log.i(TAG, "activateApp");
	}

	public static void deactivateApp(Context context) {
		Log.i(TAG, "deactivateApp");
	}
}
