// Stand-in for the Facebook SDK's AppEventsLogger: app activation and deactivation do nothing
// but log.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class g_2 {
	static final String TAG = "AppEventsLogger";

	// activateApp
	public static void a(Application application) {
		Log.i(TAG, "activateApp");
	}

	// deactivateApp
	public static void c(Context context) {
		Log.i(TAG, "deactivateApp");
	}
}
