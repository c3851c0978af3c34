// Stand-in for the Mobile Ads SDK's InterstitialAd: b(...) loads one, c(callback) sets its
// full-screen callback, e(activity) shows it; it is shown, then dismissed, later on the main looper.
package v3;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import k3.AdLoads;
import k3.f_2;
import k3.k_2;
import k3.l_2;

public class a_2 {
	private k_2 callback;

	public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
		AdLoads.load("interstitial", adUnitId, new AdLoads.Outcome() {
			@Override
			public void loaded() {
				loadCallback.b(new a_2());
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

	public void e(Activity activity) {
		Log.i("MobileAds", "show interstitial");
		AdLoads.post(() -> {
			if (callback != null) {
				callback.e();
				callback.d();
				callback.b();
			}
		});
	}
}
