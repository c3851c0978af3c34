// Stand-in for the consent SDK's ConsentInformation: the info update succeeds later on the main
// looper. Consent is required, and a form is available, only when the system property
// ump.consent.required is true; else consent is not required (a() is 1) and no form is available.
package y5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class c_2 {
	public static final int NOT_REQUIRED = 1;
	public static final int REQUIRED = 2;
	public static final int OBTAINED = 3;
	static final String REQUIRED_PROPERTY = "ump.consent.required";

	int status = NOT_REQUIRED;

	public interface b_2 {
		void a();
	}

	public interface a_2 {
		void a(e_2 formError);
	}

	// getConsentStatus
	public int a() {
		return status;
	}

	// isConsentFormAvailable
	public boolean b() {
		return status != NOT_REQUIRED;
	}

	// requestConsentInfoUpdate
	public void c(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
		Log.i("UMP", "requestConsentInfoUpdate underAge=" + params.tagForUnderAgeOfConsent);
		status = Boolean.getBoolean(REQUIRED_PROPERTY) ? REQUIRED : NOT_REQUIRED;
		new Handler(Looper.getMainLooper()).post(onSuccess::a);
	}
}
