// Stand-in for Firebase's FirebaseApp: p(context) sets up the default app for that application;
// a new application gets a new default app, and so its own Remote Config.
package a6;

import android.content.Context;
import android.util.Log;

public class e_2 {
	private static e_2 defaultApp;

	final Context applicationContext;
	public com.google.firebase.remoteconfig.a_2 remoteConfig;

	private e_2(Context applicationContext) {
		this.applicationContext = applicationContext;
	}

	public static e_2 p(Context context) {
		Context applicationContext = context.getApplicationContext();
		if (defaultApp == null || defaultApp.applicationContext != applicationContext) {
			Log.i("FirebaseApp", "initializeApp");
			defaultApp = new e_2(applicationContext);
		}
		return defaultApp;
	}

	public static e_2 getDefault() {
		if (defaultApp == null) {
			throw new IllegalStateException("Default FirebaseApp is not initialized");
		}
		return defaultApp;
	}
}
