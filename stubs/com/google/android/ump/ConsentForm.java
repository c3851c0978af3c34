// Stand-in for the consent SDK's ConsentForm: UserMessagingPlatform gives one only when a form is
// available.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
	void show(Activity activity, OnConsentFormDismissedListener onDismissed);

	interface OnConsentFormDismissedListener {
		void onConsentFormDismissed(FormError formError);
	}
}
