/*
 * Bridges the game to Google Play Games sign-in, leaderboards and achievements through a
 * GameHelper. init must run first: it stores the activity, sets the static _instance that every
 * static entry point dereferences, and registers this object for sign-in callbacks. The static
 * calls post their work to the UI thread and act only when signed in; the show methods start
 * sign-in when the player is neither signed in nor connecting. Sign-in outcomes are reported to
 * native code through onSignInGGPlayResult.
 */
package com.elsatra.game;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.hn.framework.Log;
import com.hn.google.gameutils.GameHelper;

public class GameSupporter implements GameHelper.GameHelperListener {

	private static String TAG = "[ONET] GameSupporter";

	/**
	 * Set by init; static methods called before init have no instance to work with.
	 */
	public static GameSupporter _instance;
	private Player _player = null;

	/** The game helper object. This class is mainly a wrapper around this object. */
	public GameHelper gameHelper = null;


	Activity mActivity;

	public void init(Activity aActivity) {
		mActivity = aActivity;
		_instance = this;

		// The helper is built only once, so calling init again keeps the existing GameHelper and
		// only re-runs setup.
		if (this.gameHelper == null) {
			this.gameHelper = new GameHelper(aActivity, 1);
			gameHelper.enableDebugLog(Log.isLogged());
		}

		try {
			// Exceptions from setup are swallowed, leaving the helper possibly unregistered
			// without any log.
			this.gameHelper.setup(this);
		} catch (Exception e) {
		}
	}

	public static void submitLeaderBoard(final String lbID, final long numberScore) {
		Log.i(TAG, "submitLeaderBoard: " + lbID + " Number: " + numberScore);
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// When not signed in the score is dropped, not queued for later.
					if (_instance.gameHelper.isSignedIn()) {
						Games.Leaderboards.submitScore(
								_instance.gameHelper.getApiClient(),
								lbID, numberScore);
					}

				} catch (Exception e) {
				}
			}
		});

	}

	public static void unLockAchievement(final String id) {
		Log.i(TAG, "unLockAchievement: " + id);
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (_instance.gameHelper.isSignedIn()) {
						Games.Achievements.unlock(_instance.gameHelper.getApiClient(), id);
					}
				} catch (Exception e) {
				}
			}
		});

	}

	public static void showAchievement() {
		Log.i(TAG, "showAchievement");
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Request code 101 opens the achievements screen and 100 the leaderboard screens;
				// the result comes back through onActivityResult.
				if (_instance.gameHelper.isSignedIn()) {
					_instance.mActivity
							.startActivityForResult(
									Games.Achievements.getAchievementsIntent(_instance.gameHelper.getApiClient()),
									101);
				} else if (!_instance.gameHelper.isConnecting()) {
					_instance.loginGPGS();
				}
			}
		});
	}

	public static void showLeaderBoard() {
		Log.i(TAG, "showLeaderBoard");
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (_instance.gameHelper.isSignedIn()) {
					_instance.mActivity.startActivityForResult(
							Games.Leaderboards
									.getAllLeaderboardsIntent(_instance.gameHelper.getApiClient()),
							100);
				} else if (!_instance.gameHelper.isConnecting()) {
					_instance.loginGPGS();
				}
			}
		});
	}

	public static void showLeaderBoardById(final String lbID) {
		Log.i(TAG, "showAchievement: " + lbID);
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (_instance.gameHelper.isSignedIn()) {
					_instance.mActivity.startActivityForResult(
							Games.Leaderboards
									.getLeaderboardIntent(_instance.gameHelper
													.getApiClient(),
											lbID),
							100);
				} else if (!_instance.gameHelper.isConnecting()) {
					_instance.loginGPGS();
				}
			}
		});
	}

	/**
	 * Set after the first successful sign-in and never cleared; onStart reconnects only once it is
	 * true.
	 */
	private static boolean hasLoginSuccess = false;

	public static void startGPGS() {
		Log.i(TAG, "startGPGS");
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!_instance.gameHelper.isConnecting()) {
					_instance.loginGPGS();
				}
			}
		});
	}

	public static boolean isSignIn() {
		Log.i(TAG, "isSignIn");
		boolean result = false;
		// Any exception, including one thrown before init when _instance is null, makes this
		// return false.
		try {
			result = _instance.gameHelper.isSignedIn();
		} catch (Exception e) {
		}
		return result;
	}

	public static String getPlayerDisplayName() {
		// Empty string until onSignInSucceeded has stored a player.
		if (_instance._player != null) {
			return _instance._player.getDisplayName();
		}
		return "";
	}

	/**
	 * Implemented in native code; receives both success and failure of sign-in.
	 */
	public static native void onSignInGGPlayResult(boolean success, String displayName);

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {

		// The hosting activity must forward its results here so GameHelper can finish a sign-in
		// resolution.
		gameHelper.onActivityResult(requestCode, responseCode,
				intent);
		Log.i(TAG, "onActivityResult");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	@Override
	public void onSignInFailed() {
		Log.i(TAG, "onSignInFailed");
		onSignInGGPlayResult(false, "");
	}

	@Override
	public void onSignInSucceeded() {
		Log.i(TAG, "onSignInSucceeded");
		// The player may be null; sign-in is still reported as successful, with an empty name.
		_player = Games.Players
				.getCurrentPlayer(this.gameHelper.getApiClient());

		if (this._player == null) {
			Log.w(TAG, "mGamesClient.getCurrentPlayer() is NULL!");
			onSignInGGPlayResult(true, "");
		} else {
			onSignInGGPlayResult(true, this._player.getDisplayName());
		}

		hasLoginSuccess = true;

	}

	public void onStart() {
		Log.i(TAG, "onStart");
		if(hasLoginSuccess){
			try {
				gameHelper.onStart(mActivity);
			} catch (Exception e) {
			}
		}

	}

	public void onStop() {
		Log.i(TAG, "onStop");
		try {
			gameHelper.onStop();
		} catch (Exception e) {

		}
	}

	public void loginGPGS() {
		// Posts to the UI thread even when already there, so sign-in starts on a later pass of the
		// main loop.
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_instance.gameHelper.beginUserInitiatedSignIn();
			}
		});
	}

}
