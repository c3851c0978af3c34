// Stand-in for androidx.core's ActivityCompat (requestPermissions), over the platform (API 23+).
package androidx.core.app;

import android.app.Activity;

public class b_2 {
	public static void p(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
