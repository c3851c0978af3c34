// Stand-in for Firebase Remote Config, a small working replacement. The server is a properties
// file whose path the system property "firebase.remoteconfig.file" names: h() (fetchAndActivate)
// reads it and activates its values, or fails when it is missing or unreadable. The getters
// convert the activated strings; unknown keys give false, 0, 0 and "".
package com.google.firebase.remoteconfig;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Pattern;

import a6.e_2;
import w6.m_2;
import x5.i_2;

public class a_2 {
	static final String TAG = "FirebaseRemoteConfig";
	public static final String SERVER_FILE_PROPERTY = "firebase.remoteconfig.file";
	private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

	private Properties activated = new Properties();

	public static a_2 k() {
		e_2 app = e_2.getDefault();
		if (app.remoteConfig == null) {
			app.remoteConfig = new a_2();
		}
		return app.remoteConfig;
	}

	// setConfigSettingsAsync
	public void u(m_2 configSettings) {
		Log.i(TAG, "minimum fetch interval " + configSettings.minimumFetchIntervalInSeconds + " s");
	}

	// fetchAndActivate: the result tells whether the activated values changed
	public i_2<Boolean> h() {
		String path = System.getProperty(SERVER_FILE_PROPERTY);
		Log.i(TAG, "fetchAndActivate " + path);
		if (path == null) {
			return i_2.forException(new IOException("No Remote Config server: " + SERVER_FILE_PROPERTY + " is not set"));
		}
		Properties fetched = new Properties();
		try (InputStream in = new FileInputStream(path)) {
			fetched.load(in);
		} catch (IOException e) {
			Log.w(TAG, "fetch failed: " + e);
			return i_2.forException(e);
		}
		boolean updated = !fetched.equals(activated);
		activated = fetched;
		return i_2.forResult(updated);
	}

	public boolean i(String key) {
		String value = activated.getProperty(key);
		return value != null && TRUE_PATTERN.matcher(value).matches();
	}

	public double j(String key) {
		try {
			return Double.parseDouble(activated.getProperty(key, ""));
		} catch (NumberFormatException e) {
			return 0d;
		}
	}

	public long m(String key) {
		try {
			return Long.parseLong(activated.getProperty(key, ""));
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	public String n(String key) {
		return activated.getProperty(key, "");
	}
}
