/*
 * Tests Play Games sign-in where a system property supplies the signed-in player's name. With a
 * name, sign-in reports success with it, and scores and achievements are logged per player.
 * Leaderboard screens then open for result with code 100 and achievements with code 101. Without a
 * name, sign-in fails, and showing a leaderboard opens no screen but adds a second native call.
 */
package com.elsatra.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

public class GameSupporterTest extends AppTestBase {
	@After
	public void signOut() {
		System.clearProperty("playgames.player");
	}

	/**
	 * Request code of the next activity started for result, or -1 when none was started.
	 */
	int nextScreenRequestCode() {
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		return started == null ? -1 : started.requestCode;
	}

	@Test
	public void signedInPlayerReachesLeaderboardsAndAchievements() {
		System.setProperty("playgames.player", "Lan");
		GameSupporter.startGPGS();
		idle();
		assertEquals("[onSignInGGPlayResult true Lan]", nativeCalls.toString());
		assertTrue(GameSupporter.isSignIn());
		assertEquals("Lan", GameSupporter.getPlayerDisplayName());
		GameSupporter.submitLeaderBoard("board", 900);
		GameSupporter.unLockAchievement("first_win");
		assertEquals(1, logged("submitScore Lan/board 900"));
		assertEquals(1, logged("unlock Lan/first_win"));
		GameSupporter.showLeaderBoard();
		assertEquals(100, nextScreenRequestCode());
		GameSupporter.showLeaderBoardById("board");
		assertEquals(100, nextScreenRequestCode());
		GameSupporter.showAchievement();
		assertEquals(101, nextScreenRequestCode());
	}

	@Test
	public void withoutPlayerSignInFailsAndScreensAskAgain() {
		GameSupporter.startGPGS();
		idle();
		assertEquals("[onSignInGGPlayResult false ]", nativeCalls.toString());
		assertEquals("onConnectionFailed", ShadowLog.getLogsForTag("GG-API").get(0).msg);
		assertFalse(GameSupporter.isSignIn());
		GameSupporter.showLeaderBoard();
		idle();
		assertEquals(-1, nextScreenRequestCode());
		// Two calls: the failed start plus the one showLeaderBoard added instead of opening a
		// screen.
		assertEquals(2, nativeCalls.size());
	}
}
