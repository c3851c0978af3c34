// Stand-in for the Games API: h (Leaderboards), f (Achievements) and i (Players) answer for the
// player the client is connected as. Scores and unlocks are kept per player; the screens are
// plain Intents.
package y4;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import j4.f_2;

public class c_2 {
	static final String TAG = "Games";

	public static final Leaderboards h = new Leaderboards();
	public static final Achievements f = new Achievements();
	public static final Players i = new Players();

	private static String playerOf(f_2 client) {
		if (!client.isConnected()) {
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
		return client.getPlayer();
	}

	public static class Leaderboards {
		private final Map<String, Long> bestScores = new HashMap<>();

		// submitScore: the best score of the player is kept
		public void b(f_2 client, String leaderboardId, long score) {
			String key = playerOf(client) + "/" + leaderboardId;
			Log.i(TAG, "submitScore " + key + " " + score);
			Long best = bestScores.get(key);
			if (best == null || score > best) {
				bestScores.put(key, score);
			}
		}

		// getAllLeaderboardsIntent
		public Intent c(f_2 client) {
			playerOf(client);
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
		}

		// getLeaderboardIntent
		public Intent a(f_2 client, String leaderboardId) {
			return c(client).putExtra("leaderboardId", leaderboardId);
		}
	}

	public static class Achievements {
		private final Set<String> unlocked = new HashSet<>();

		// unlock
		public void a(f_2 client, String achievementId) {
			String key = playerOf(client) + "/" + achievementId;
			Log.i(TAG, "unlock " + key);
			unlocked.add(key);
		}

		// getAchievementsIntent
		public Intent b(f_2 client) {
			playerOf(client);
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
		}
	}

	public static class Players {
		// getCurrentPlayer
		public g_2 a(f_2 client) {
			return client.isConnected() ? new g_2(client.getPlayer()) : null;
		}
	}
}
