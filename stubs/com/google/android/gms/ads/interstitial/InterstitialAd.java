// Stand-in for the Mobile Ads SDK's InterstitialAd: show() reports it shown, then dismissed, later
// on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
	private FullScreenContentCallback callback;

	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
		AdLoads.load("interstitial", adUnitId, new AdLoads.Outcome() {
			@Override
			public void loaded() {
				loadCallback.onAdLoaded(new InterstitialAd());
			}

			@Override
			public void failed(LoadAdError error) {
				loadCallback.onAdFailedToLoad(error);
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
		callback = fullScreenContentCallback;
	}

	/**
	 * Nothing is displayed here; shown, impression and dismissed fire back to back in one
	 * main-looper task.
	 */
	public void show(Activity activity) {
		Log.i("MobileAds", "show interstitial");
		AdLoads.post(() -> {
			if (callback != null) {
				callback.onAdShowedFullScreenContent();
				callback.onAdImpression();
				callback.onAdDismissedFullScreenContent();
			}
		});
	}
}
