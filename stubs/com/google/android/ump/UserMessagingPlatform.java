// Stand-in for the consent SDK's UserMessagingPlatform: getConsentInformation gives the app's one
// consent information, loadConsentForm loads a form later on the main looper. The load fails when
// no form is available; a loaded form, once shown, is dismissed by the user later on the main
// looper, who gives consent: the status becomes OBTAINED and the listener gets no error (null).
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UserMessagingPlatform {
	private static final ConsentInformation information = new ConsentInformation();

	public interface OnConsentFormLoadSuccessListener {
		void onConsentFormLoadSuccess(ConsentForm form);
	}

	public interface OnConsentFormLoadFailureListener {
		void onConsentFormLoadFailure(FormError formError);
	}

	public static ConsentInformation getConsentInformation(Context context) {
		return information;
	}

	public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onLoaded,
			OnConsentFormLoadFailureListener onFailure) {
		Log.i("UMP", "loadConsentForm");
		Handler main = new Handler(Looper.getMainLooper());
		if (!information.isConsentFormAvailable()) {
			main.post(() -> onFailure.onConsentFormLoadFailure(new FormError(1, "No consent form available")));
			return;
		}
		main.post(() -> onLoaded.onConsentFormLoadSuccess((activity, onDismissed) -> {
			Log.i("UMP", "showConsentForm");
			main.post(() -> {
				information.status = ConsentInformation.ConsentStatus.OBTAINED;
				onDismissed.onConsentFormDismissed(null);
			});
		}));
	}
}
