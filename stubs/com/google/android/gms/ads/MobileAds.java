// Stand-in for the Mobile Ads SDK's MobileAds: a(...) initializes (the listener is called later
// on the main looper), b(...) sets the request configuration.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import k3.s_2;
import q3.b_2;
import q3.c_2;

public class MobileAds {
	static final String TAG = "MobileAds";

	public static void a(Context context, c_2 listener) {
		Log.i(TAG, "initialize");
		new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
	}

	public static void b(s_2 configuration) {
		Log.i(TAG, "setRequestConfiguration test devices " + configuration.testDeviceIds);
	}
}
