// Stand-in for the consent SDK's ConsentInformation: the info update succeeds later on the main
// looper; consent is not required (a() is 1) and no form is available (b() is false).
package y5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class c_2 {
	public static final int NOT_REQUIRED = 1;

	public interface b_2 {
		void a();
	}

	public interface a_2 {
		void a(e_2 formError);
	}

	// getConsentStatus
	public int a() {
		return NOT_REQUIRED;
	}

	// isConsentFormAvailable
	public boolean b() {
		return false;
	}

	// requestConsentInfoUpdate
	public void c(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
		Log.i("UMP", "requestConsentInfoUpdate underAge=" + params.tagForUnderAgeOfConsent);
		new Handler(Looper.getMainLooper()).post(onSuccess::a);
	}
}
