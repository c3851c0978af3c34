// Stand-in for Firebase Remote Config, a small working replacement. The server is a properties
// file whose path the system property "firebase.remoteconfig.file" names: fetchAndActivate()
// reads it and activates its values, or fails when it is missing or unreadable. The getters
// convert the activated strings; unknown keys give false, 0, 0 and "".
package com.google.firebase.remoteconfig;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Pattern;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public class FirebaseRemoteConfig {
	static final String TAG = "FirebaseRemoteConfig";
	public static final String SERVER_FILE_PROPERTY = "firebase.remoteconfig.file";
	private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

	private Properties activated = new Properties();

	public static FirebaseRemoteConfig getInstance() {
		FirebaseApp app = FirebaseApp.getInstance();
		if (app.remoteConfig == null) {
			app.remoteConfig = new FirebaseRemoteConfig();
		}
		return app.remoteConfig;
	}

	public void setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
		Log.i(TAG, "minimum fetch interval " + configSettings.minimumFetchIntervalInSeconds + " s");
	}

	// the result tells whether the activated values changed
	public Task<Boolean> fetchAndActivate() {
		String path = System.getProperty(SERVER_FILE_PROPERTY);
		Log.i(TAG, "fetchAndActivate " + path);
		if (path == null) {
			return Task.forException(new IOException("No Remote Config server: " + SERVER_FILE_PROPERTY + " is not set"));
		}
		Properties fetched = new Properties();
		try (InputStream in = new FileInputStream(path)) {
			fetched.load(in);
		} catch (IOException e) {
			Log.w(TAG, "fetch failed: " + e);
			return Task.forException(e);
		}
		boolean updated = !fetched.equals(activated);
		activated = fetched;
		return Task.forResult(updated);
	}

	public boolean getBoolean(String key) {
		String value = activated.getProperty(key);
		return value != null && TRUE_PATTERN.matcher(value).matches();
	}

	public double getDouble(String key) {
		try {
			return Double.parseDouble(activated.getProperty(key, ""));
		} catch (NumberFormatException e) {
			return 0d;
		}
	}

	public long getLong(String key) {
		try {
			return Long.parseLong(activated.getProperty(key, ""));
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	public String getString(String key) {
		return activated.getProperty(key, "");
	}
}
