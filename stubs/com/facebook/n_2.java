// Stand-in for the Facebook SDK's FacebookSdk: initialization, the debug switch and logging
// behaviours do nothing but log.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class n_2 {
	static final String TAG = "FacebookSdk";

	// sdkInitialize
	public static void D(Context context) {
		Log.i(TAG, "sdkInitialize");
	}

	// setIsDebugEnabled
	public static void F(boolean enabled) {
		Log.i(TAG, "setIsDebugEnabled " + enabled);
	}

	// addLoggingBehavior
	public static void c(w_2 behavior) {
		Log.i(TAG, "addLoggingBehavior " + behavior);
	}
}
