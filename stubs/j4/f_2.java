// Stand-in for Play services' GoogleApiClient with the Games API. connect() answers later on the
// main looper: it connects when a player is signed in on the device (the system property
// "playgames.player" names that player), else every connection-failed listener hears
// SIGN_IN_REQUIRED.
package j4;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;


public class f_2 {
	public static final String PLAYER_PROPERTY = "playgames.player";
	static final String TAG = "GoogleApiClient";

	public interface b_2 {
		void onConnected(Bundle connectionHint);
	}

	public interface c_2 {
		void onConnectionFailed(i4.b_2 result);
	}

	private final b_2 connectionCallbacks;
	private final List<c_2> connectionFailedListeners = new ArrayList<>();
	private String player;
	private boolean connecting;

	public f_2(Context context, b_2 connectionCallbacks) {
		this.connectionCallbacks = connectionCallbacks;
	}

	public void registerConnectionFailedListener(c_2 listener) {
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
				for (c_2 listener : new ArrayList<>(connectionFailedListeners)) {
					listener.onConnectionFailed(new i4.b_2(i4.b_2.SIGN_IN_REQUIRED));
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
