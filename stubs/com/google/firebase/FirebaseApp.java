// Stand-in for Firebase's FirebaseApp: initializeApp(context) sets up the default app for that application;
// a new application gets a new default app, and so its own Remote Config.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseApp {
	private static FirebaseApp defaultApp;

	final Context applicationContext;
	public FirebaseRemoteConfig remoteConfig;

	private FirebaseApp(Context applicationContext) {
		this.applicationContext = applicationContext;
	}

	public static FirebaseApp initializeApp(Context context) {
		Context applicationContext = context.getApplicationContext();
		if (defaultApp == null || defaultApp.applicationContext != applicationContext) {
			Log.i("FirebaseApp", "initializeApp");
			defaultApp = new FirebaseApp(applicationContext);
		}
		return defaultApp;
	}

	public static FirebaseApp getInstance() {
		if (defaultApp == null) {
			throw new IllegalStateException("Default FirebaseApp is not initialized");
		}
		return defaultApp;
	}
}
