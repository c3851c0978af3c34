// Stand-in for the consent SDK's UserMessagingPlatform: a(context) gives the app's one consent
// information, b(...) loads a form later on the main looper. The load fails when no form is
// available; a loaded form, once shown, is dismissed by the user later on the main looper,
// who gives consent: the status becomes OBTAINED and the listener gets no error (null).
package y5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class f_2 {
	private static final c_2 information = new c_2();

	public interface b_2 {
		void b(y5.b_2 form);
	}

	public interface a_2 {
		void a(e_2 formError);
	}

	public static c_2 a(Context context) {
		return information;
	}

	public static void b(Context context, b_2 onLoaded, a_2 onFailure) {
		Log.i("UMP", "loadConsentForm");
		Handler main = new Handler(Looper.getMainLooper());
		if (!information.b()) {
			main.post(() -> onFailure.a(new e_2(1, "No consent form available")));
			return;
		}
		main.post(() -> onLoaded.b((activity, onDismissed) -> {
			Log.i("UMP", "showConsentForm");
			main.post(() -> {
				information.status = c_2.OBTAINED;
				onDismissed.a(null);
			});
		}));
	}
}
