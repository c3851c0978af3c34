// Stand-in for the Mobile Ads SDK's RewardedAd: once shown, the reward is granted, then the ad is
// shown and dismissed, later on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
	private FullScreenContentCallback callback;

	public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
		AdLoads.load("rewarded", adUnitId, new AdLoads.Outcome() {
			@Override
			public void loaded() {
				loadCallback.onAdLoaded(new RewardedAd());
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

	public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
		Log.i("MobileAds", "show rewarded");
		AdLoads.post(() -> {
			// The reward always comes before shown, with no impression; the real SDK rewards only
			// after the ad has shown.
			rewardListener.onUserEarnedReward(new RewardItem("reward", 1));
			if (callback != null) {
				callback.onAdShowedFullScreenContent();
				callback.onAdDismissedFullScreenContent();
			}
		});
	}
}
