/*
 * Smoke test independent of AppTestBase and its native-call shadows: launches AppActivity, drains
 * the main looper, then pauses, stops and destroys it, passing if nothing throws.
 */
package com.elsatra.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: launches AppActivity under Robolectric and takes it through its lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@BeforeClass
	public static void logToTerminal() {
		// Set once for the class so log output appears on the console during the run.
		ShadowLog.stream = System.out;
	}

	@Test
	public void launch() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		controller.pause().stop().destroy();
	}
}
