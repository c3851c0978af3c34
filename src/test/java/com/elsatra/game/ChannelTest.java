/*
 * Tests the store channel inside the launched activity. Facebook sharing goes through a chooser,
 * and a pay result reaches native code only once queued work has run. It also checks billing setup
 * and product loading and purchases that fail. A paid purchase must be consumed, acknowledged and
 * passed to native code as its JSON. Billing steps are checked by counting the log messages they
 * produce, and native calls are read from AppTestBase's recorder.
 */
package com.elsatra.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.hn.market.export.GameChannel;
import com.hn.market.export.GoogleIapHelper;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ChannelTest extends AppTestBase {
	/**
	 * Builds a share target for the package so the shadow package manager can resolve ACTION_SEND
	 * to it.
	 */
	static ResolveInfo sharer(String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Share";
		info.activityInfo.nonLocalizedLabel = packageName;
		return info;
	}

	/**
	 * Runs queued work, expects the started intent to be a chooser with no extra initial intents,
	 * and returns the intent the chooser wraps.
	 */
	Intent sharedThroughChooser() {
		idle();
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Parcelable[] others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
		assertTrue(others == null || others.length == 0);
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void sharingOffersOnlyAnInstalledFacebookApp() {
		AppActivity.sharedFacebookLink("https://example.org/game");
		Intent plain = sharedThroughChooser();
		// With no share targets registered, the wrapped intent has no package and carries the link
		// as its text.
		assertNull(plain.getPackage());
		assertEquals("https://example.org/game", plain.getStringExtra(Intent.EXTRA_TEXT));

		// Two targets resolve; the wrapped intent must be pinned to the Facebook one and not the
		// other app.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"),
				Arrays.asList(sharer("com.other.messenger"), sharer("com.facebook.katana")));
		AppActivity.showSharedFB();
		Intent facebook = sharedThroughChooser();
		assertEquals("com.facebook.katana", facebook.getPackage());
		// The shared text includes the app's store URL.
		assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.elsatra.onetconnect"));
	}

	@Test
	public void payResultReachesTheGameOnTheGlThread() {
		activity.updatePayResult();
		// Nothing reaches native code synchronously; status 0 arrives only after idle() runs the
		// queued work.
		assertTrue(nativeCalls.isEmpty());
		idle();
		assertEquals("[onPayResult 0]", nativeCalls.toString());
	}

	@Test
	public void iapConnectsLoadsProductsAndBuysUnpaid() {
		assertEquals(1, logged("onBillingSetupFinished OK"));
		// Both counts come from the launch: setup finished once and seven product details were
		// loaded.
		assertEquals(7, logged("loadProduct SkuDetail"));
		GoogleIapHelper iap = GameChannel.getInstance().mIapHelper;
		iap.buyItem("iap.elsatra.onetconnect.pack1");
		idle();
		// Buying a known id ends USER_CANCELED and an unknown id ends with error 5; neither
		// reaches native code.
		assertEquals(1, logged("onPurchasesUpdated USER_CANCELED"));
		iap.buyItem("iap.unknown");
		idle();
		assertEquals(1, logged("onPurchasesUpdated ERROR: 5"));
		assertTrue(nativeCalls.isEmpty());
	}

	@Test
	public void paidPurchaseIsConsumedAcknowledgedAndReported() throws Exception {
		String json = "{\"productId\":\"iap.elsatra.onetconnect.gem10\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}";
		// Calls the purchases listener directly, as if billing had reported OK with this one
		// purchase.
		GameChannel.getInstance().mIapHelper.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK), Collections.singletonList(new Purchase(json)));
		idle();
		assertEquals(1, logged("consumeAsync token-1"));
		assertEquals(1, logged("acknowledgePurchase token-1"));
		// The JSON reaches native code unchanged, through the channel's Handler message.
		assertEquals("[onResponseChannel " + json + "]", nativeCalls.toString());
	}
}
