// Stand-in for the Mobile Ads SDK's MobileAds: initialize calls the listener later on the main
// looper; setRequestConfiguration only logs the test devices.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	static final String TAG = "MobileAds";

	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		Log.i(TAG, "initialize");
		new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
	}

	public static void setRequestConfiguration(RequestConfiguration configuration) {
		Log.i(TAG, "setRequestConfiguration test devices " + configuration.testDeviceIds);
	}
}
