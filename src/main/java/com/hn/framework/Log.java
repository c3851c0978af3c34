/*
 * Each of the five level methods passes its tag and message to the platform log call of the same
 * level, and only while the switch is on.
 */
package com.hn.framework;

/**
 * The project's log: android.util.Log behind one static switch.
 */
public class Log {
	/**
	 * Starts true and no method here writes it, so every call reaches the platform log.
	 */
	private static boolean logged = true;

	public static boolean isLogged() {
		return logged;
	}

	public static void i(String tag, String message) {
		if (logged) android.util.Log.i(tag, message);
	}

	public static void d(String tag, String message) {
		if (logged) android.util.Log.d(tag, message);
	}

	public static void v(String tag, String message) {
		if (logged) android.util.Log.v(tag, message);
	}

	public static void e(String tag, String message) {
		if (logged) android.util.Log.e(tag, message);
	}

	public static void w(String tag, String message) {
		if (logged) android.util.Log.w(tag, message);
	}
}
