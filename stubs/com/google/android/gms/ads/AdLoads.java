// Part of the Mobile Ads stand-in: every load answers later on the main looper, with a new ad,
// or with a LoadAdError when the ad unit id is blank.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public final class AdLoads {
	public interface Outcome {
		void loaded();

		void failed(LoadAdError error);
	}

	public static void load(String kind, String adUnitId, Outcome outcome) {
		Log.i("MobileAds", "load " + kind + " " + adUnitId);
		post(() -> {
			if (TextUtils.isEmpty(adUnitId == null ? null : adUnitId.trim())) {
				outcome.failed(new LoadAdError(1, "Invalid ad unit id"));
			} else {
				outcome.loaded();
			}
		});
	}

	public static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	private AdLoads() {
	}
}
