// Stand-in for the consent SDK's UserMessagingPlatform: a(context) gives the consent
// information, b(...) loads a form, which fails later on the main looper: none is available.
package y5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class f_2 {
	public interface b_2 {
		void b(y5.b_2 form);
	}

	public interface a_2 {
		void a(e_2 formError);
	}

	public static c_2 a(Context context) {
		return new c_2();
	}

	public static void b(Context context, b_2 onLoaded, a_2 onFailure) {
		Log.i("UMP", "loadConsentForm");
		new Handler(Looper.getMainLooper()).post(() -> onFailure.a(new e_2(1, "No consent form available")));
	}
}
