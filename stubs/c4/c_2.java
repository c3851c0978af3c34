// Stand-in for the Mobile Ads SDK's RewardedAd: b(...) loads one, c(callback) sets its
// full-screen callback, d(activity, listener) shows it: the reward is granted, then the ad is
// shown and dismissed, later on the main looper.
package c4;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import k3.AdLoads;
import k3.f_2;
import k3.k_2;
import k3.l_2;
import k3.o_2;

public class c_2 {
	private k_2 callback;

	public static void b(Context context, String adUnitId, f_2 request, d_2 loadCallback) {
		AdLoads.load("rewarded", adUnitId, new AdLoads.Outcome() {
			@Override
			public void loaded() {
				loadCallback.b(new c_2());
			}

			@Override
			public void failed(l_2 error) {
				loadCallback.a(error);
			}
		});
	}

	public void c(k_2 fullScreenContentCallback) {
		callback = fullScreenContentCallback;
	}

	public void d(Activity activity, o_2 rewardListener) {
		Log.i("MobileAds", "show rewarded");
		AdLoads.post(() -> {
			rewardListener.a(new b_2("reward", 1));
			if (callback != null) {
				callback.e();
				callback.b();
			}
		});
	}
}
