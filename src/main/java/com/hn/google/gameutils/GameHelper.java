/*
 * Wraps one GoogleApiClient for Play Games sign-in and relays each connection outcome to a single
 * GameHelperListener. setup builds the client with this object as connection callback and failure
 * listener, adding the activity when it also listens for failures. setup must run before
 * beginUserInitiatedSignIn, onStart or onStop, which use the client without a null check, while
 * isSignedIn and isConnecting answer false when there is no client. onStart connects and onStop
 * disconnects. A user sign-in request either reports success at once when already connected or
 * connects and waits for onConnected or onConnectionFailed.
 */
package com.hn.google.gameutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.hn.framework.Log;

/**
 * Signs the player in to Play Games through the client and tells the listener the outcome.
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	static final String TAG = "GameHelper";

	private final Activity mActivity;
	private final int mRequestedClients;
	/**
	 * Off by default; only enableDebugLog turns it on, and even then output still depends on the
	 * project Log switch.
	 */
	private boolean mDebugLog = false;
	private GoogleApiClient mGoogleApiClient;
	private GameHelperListener mListener;

	public GameHelper(Activity activity, int clientsToUse) {
		mActivity = activity;
		mRequestedClients = clientsToUse;
	}

	public void enableDebugLog(boolean enabled) {
		mDebugLog = enabled;
	}

	private void debugLog(String message) {
		if (mDebugLog) {
			Log.d(TAG, message);
		}
	}

	public void setup(GameHelperListener listener) {
		debugLog("setup: clients " + mRequestedClients);
		mListener = listener;
		mGoogleApiClient = new GoogleApiClient(mActivity, this);
		mGoogleApiClient.registerConnectionFailedListener(this);
		// When the host activity also implements the failure listener, it is registered as a
		// second listener beside this helper.
		if (mActivity instanceof GoogleApiClient.OnConnectionFailedListener) {
			mGoogleApiClient.registerConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) mActivity);
		}
	}

	public void beginUserInitiatedSignIn() {
		debugLog("beginUserInitiatedSignIn");
		// Already connected: success is reported straight to the listener instead of connecting
		// again.
		if (mGoogleApiClient.isConnected()) {
			mListener.onSignInSucceeded();
		} else {
			mGoogleApiClient.connect();
		}
	}

	public void onStart(Activity activity) {
		debugLog("onStart");
		mGoogleApiClient.connect();
	}

	public void onStop() {
		debugLog("onStop");
		mGoogleApiClient.disconnect();
	}

	public boolean isSignedIn() {
		return mGoogleApiClient != null && mGoogleApiClient.isConnected();
	}

	public boolean isConnecting() {
		return mGoogleApiClient != null && mGoogleApiClient.isConnecting();
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	/**
	 * Only logs the codes; no result is acted on here.
	 */
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		debugLog("onActivityResult: " + requestCode + " " + responseCode);
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		debugLog("onConnected");
		// mListener is whatever setup received; calling this before setup, or with a null
		// listener, throws NullPointerException.
		mListener.onSignInSucceeded();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		debugLog("onConnectionFailed: " + result);
		mListener.onSignInFailed();
	}
}
