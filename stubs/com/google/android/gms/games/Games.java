// Stand-in for the Games API: Leaderboards, Achievements and Players answer for the player the
// client is connected as. Scores and unlocks are kept per player; the screens are
// plain Intents.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
	static final String TAG = "Games";

	public static final Leaderboards Leaderboards = new Leaderboards();
	public static final Achievements Achievements = new Achievements();
	public static final Players Players = new Players();

	private static String playerOf(GoogleApiClient client) {
		if (!client.isConnected()) {
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
		return client.getPlayer();
	}

	public static class Leaderboards {
		/**
		 * Scores are kept only in memory for the process's life; the real service keeps them on
		 * its servers.
		 */
		private final Map<String, Long> bestScores = new HashMap<>();

		// the best score of the player is kept
		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			String key = playerOf(client) + "/" + leaderboardId;
			Log.i(TAG, "submitScore " + key + " " + score);
			Long best = bestScores.get(key);
			if (best == null || score > best) {
				bestScores.put(key, score);
			}
		}

		public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			playerOf(client);
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
		}

		public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return getAllLeaderboardsIntent(client).putExtra("leaderboardId", leaderboardId);
		}
	}

	public static class Achievements {
		/**
		 * Unlocks likewise stay in memory only.
		 */
		private final Set<String> unlocked = new HashSet<>();

		public void unlock(GoogleApiClient client, String achievementId) {
			String key = playerOf(client) + "/" + achievementId;
			Log.i(TAG, "unlock " + key);
			unlocked.add(key);
		}

		public Intent getAchievementsIntent(GoogleApiClient client) {
			playerOf(client);
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
		}
	}

	public static class Players {
		public Player getCurrentPlayer(GoogleApiClient client) {
			return client.isConnected() ? new Player(client.getPlayer()) : null;
		}
	}
}
