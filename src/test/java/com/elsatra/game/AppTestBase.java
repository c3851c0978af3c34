/*
 * Base class for the app tests. Before each test it launches AppActivity through setup(), drains
 * the main looper and empties nativeCalls, so every test starts with a created, resumed activity
 * and no recorded calls. The three shadows replace the native methods of AppActivity,
 * GameSupporter and GameChannel with recorders that append "method args" strings to one shared
 * list. Tests then compare exact call sequences. Helpers count log messages containing a text, run
 * queued main-looper work, and take the next started Intent.
 */
package com.elsatra.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.hn.market.export.GameChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Launches AppActivity as the app does and records the calls made to native code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTestBase.NativeApp.class, AppTestBase.NativeSupporter.class, AppTestBase.NativeChannel.class})
public abstract class AppTestBase {
	// Static because the shadow methods are static; launch() and any test that clears it are the
	// only resets.
	static final List<String> nativeCalls = new ArrayList<>();
	ActivityController<AppActivity> controller;
	AppActivity activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		// Idling before the clear lets callbacks queued during launch run and be recorded, then
		// discarded, so they don't leak into the test.
		idle();
		nativeCalls.clear();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Substring match over messages of every tag and level, so a text contained in a longer
	// message also counts.
	static long logged(String text) {
		return ShadowLog.getLogs().stream().filter(log -> log.msg.contains(text)).count();
	}

	Intent nextStarted() {
		// Takes the next started Intent off the shadow's queue, or null when there is none.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Implements(AppActivity.class)
	public static class NativeApp extends ShadowActivity {
		/**
		 * Each recorder writes the method name, then its arguments separated by spaces:
		 * onPermissionsResult(true) becomes "onPermissionsResult true".
		 */
		@Implementation protected static void onPermissionsResult(boolean granted) { nativeCalls.add("onPermissionsResult " + granted); }
		@Implementation protected static void onPhonePermissionsResult(boolean granted) { nativeCalls.add("onPhonePermissionsResult " + granted); }
		@Implementation protected static void onVideoRewardResult(boolean success) { nativeCalls.add("onVideoRewardResult " + success); }
		@Implementation protected static void onVideoContinueResult(boolean success) { nativeCalls.add("onVideoContinueResult " + success); }
		@Implementation protected static void onVideoRewardLoaded(boolean loaded) { nativeCalls.add("onVideoRewardLoaded " + loaded); }
		@Implementation protected static void onVideoContinueLoaded(boolean loaded) { nativeCalls.add("onVideoContinueLoaded " + loaded); }
		@Implementation protected static void onInterstitialLoaded(boolean loaded) { nativeCalls.add("onInterstitialLoaded " + loaded); }
		@Implementation protected static void onFirebaseFetchCompletedResult() { nativeCalls.add("onFirebaseFetchCompletedResult"); }
	}

	@Implements(GameSupporter.class)
	public static class NativeSupporter {
		@Implementation protected static void onSignInGGPlayResult(boolean success, String name) { nativeCalls.add("onSignInGGPlayResult " + success + " " + name); }
	}

	@Implements(GameChannel.class)
	public static class NativeChannel {
		@Implementation protected static void onResponseChannel(String response) { nativeCalls.add("onResponseChannel " + response); }
		@Implementation protected static void onPayResult(int status) { nativeCalls.add("onPayResult " + status); }
	}
}
