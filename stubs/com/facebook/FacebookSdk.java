// Stand-in for the Facebook SDK's FacebookSdk: initialization, the debug switch and logging
// behaviours do nothing but log.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class FacebookSdk {
	static final String TAG = "FacebookSdk";

	public static void sdkInitialize(Context context) {
		Log.i(TAG, "sdkInitialize");
	}

	public static void setIsDebugEnabled(boolean enabled) {
		Log.i(TAG, "setIsDebugEnabled " + enabled);
	}

	public static void addLoggingBehavior(LoggingBehavior behavior) {
		Log.i(TAG, "addLoggingBehavior " + behavior);
	}
}
