// Stand-in for Play services' GoogleApiClient with the Games API. connect() answers later on the
// main looper: it connects when a player is signed in on the device (the system property
// "playgames.player" names that player), else every connection-failed listener hears
// SIGN_IN_REQUIRED.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;


public class GoogleApiClient {
	public static final String PLAYER_PROPERTY = "playgames.player";
	static final String TAG = "GoogleApiClient";

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final ConnectionCallbacks connectionCallbacks;
	private final List<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();
	private String player;
	private boolean connecting;

	public GoogleApiClient(Context context, ConnectionCallbacks connectionCallbacks) {
		this.connectionCallbacks = connectionCallbacks;
	}

	public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
		connectionFailedListeners.add(listener);
	}

	public void connect() {
		if (connecting || player != null) {
			return;
		}
		Log.i(TAG, "connect");
		connecting = true;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!connecting) {
				return;
			}
			connecting = false;
			String signedIn = System.getProperty(PLAYER_PROPERTY);
			if (TextUtils.isEmpty(signedIn)) {
				Log.i(TAG, "connection failed: no player signed in");
				for (OnConnectionFailedListener listener : new ArrayList<>(connectionFailedListeners)) {
					listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
				}
			} else {
				Log.i(TAG, "connected as " + signedIn);
				player = signedIn;
				connectionCallbacks.onConnected(null);
			}
		});
	}

	public void disconnect() {
		Log.i(TAG, "disconnect");
		connecting = false;
		player = null;
	}

	public boolean isConnected() {
		return player != null;
	}

	public boolean isConnecting() {
		return connecting;
	}

	// The signed-in player's name, or null when not connected.
	public String getPlayer() {
		return player;
	}
}
