/*
 * Lazily created singleton that start() binds to an activity and a Handler, giving it a fresh
 * GoogleIapHelper built with this channel. A successful purchase goes to that Handler as one
 * message rather than straight to native code, while notifyResponseChannel and notifyPayCB call
 * the native methods directly. Facebook sharing builds a plain-text SEND intent and passes it,
 * with two Facebook package names, to AppActivity's chooser builder. start must run before the
 * purchase and share paths, which use mHandler and the static activity.
 */
package com.hn.market.export;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.android.billingclient.api.Purchase;
import com.elsatra.game.AppActivity;
import com.hn.framework.Log;

/**
 * The game's channel to the store: it owns the IAP helper and hands purchase and pay results
 * to native code.
 */
public class GameChannel {
	static final String TAG = "GameChannel";

	private static GameChannel sInstance;
	/**
	 * Static and public so code outside, such as the tests, can read the activity given to the
	 * latest start().
	 */
	public static Activity activity;

	private Handler mHandler;
	public GoogleIapHelper mIapHelper;

	public static native void onResponseChannel(String response);
	public static native void onPayResult(int status);

	public static GameChannel getInstance() {
		if (sInstance == null) {
			sInstance = new GameChannel();
		}
		return sInstance;
	}

	public void start(Activity aActivity, Handler handler, String licenceKey) {
		activity = aActivity;
		mHandler = handler;
		mIapHelper = new GoogleIapHelper(this);
	}

	public void onBuyPurchaseSuccess(Purchase purchase) {
		Log.i(TAG, "onBuyPurchaseSuccess: " + purchase.getOriginalJson());
		// The code 10000 travels as the message's what and the purchase JSON as its obj; the
		// handler that receives it decides what follows.
		mHandler.sendMessage(mHandler.obtainMessage(10000, purchase.getOriginalJson()));
	}

	public void notifyResponseChannel(Object object) {
		Log.i(TAG, "notifyResponseChannel: " + object);
		// String.valueOf turns a null object into the text "null" rather than throwing.
		onResponseChannel(String.valueOf(object));
	}

	public void notifyPayCB(Intent intent) {
		// A missing "status" extra reads as 0.
		int status = intent.getIntExtra("status", 0);
		Log.i(TAG, "notifyPayCB: " + status);
		onPayResult(status);
	}

	public void sharedLinkFacebook(String link) {
		shareOnFacebook(link);
	}

	public void sharedFacebookContent(String link, String quote, String hashtag) {
		// Example: link "L", quote "Q" and hashtag "#h" give the text "Q #h" then a newline then
		// "L".
		shareOnFacebook(quote + " " + hashtag + "\n" + link);
	}

	private void shareOnFacebook(String text) {
		Log.i(TAG, "shareOnFacebook: " + text);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, text);
		// The cast requires start() to have received an AppActivity; any other Activity type
		// throws ClassCastException here.
		activity.startActivity(((AppActivity) activity).generateCustomChooserIntent(share,
				new String[] {"com.facebook.katana", "com.facebook.lite"}));
	}

	// Nothing of this project is forwarded from the activity's lifecycle.
	public void onResume(Activity aActivity) {
	}

	public void onPause(Activity aActivity) {
	}

	public void onCallStart() {
	}

	public void onCallStop() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
