// Stand-in for the consent SDK's ConsentInformation: the info update succeeds later on the main
// looper. Consent is required, and a form is available, only when the system property
// ump.consent.required is true; else consent is not required and no form is available.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ConsentInformation {
	public interface ConsentStatus {
		int NOT_REQUIRED = 1;
		int REQUIRED = 2;
		int OBTAINED = 3;
	}

	static final String REQUIRED_PROPERTY = "ump.consent.required";

	int status = ConsentStatus.NOT_REQUIRED;

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError formError);
	}

	public int getConsentStatus() {
		return status;
	}

	public boolean isConsentFormAvailable() {
		return status != ConsentStatus.NOT_REQUIRED;
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
		Log.i("UMP", "requestConsentInfoUpdate underAge=" + params.tagForUnderAgeOfConsent);
		status = Boolean.getBoolean(REQUIRED_PROPERTY) ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
		new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
	}
}
