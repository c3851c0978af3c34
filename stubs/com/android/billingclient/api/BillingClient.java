// Stand-in for Play Billing's BillingClient. It answers unpaid: setup succeeds, no purchase is
// owned, product details come back for the ids asked, a billing flow ends USER_CANCELED
// (DEVELOPER_ERROR without product details); consume and acknowledge succeed. Every answer
// arrives later on the main looper.
package com.android.billingclient.api;

import a1.a_2;
import a1.b_2;
import a1.d_2;
import a1.e_2;
import a1.f_2;
import a1.h_2;
import a1.i_2;
import a1.j_2;
import a1.k_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
	static final String TAG = "BillingClient";
	public static final int OK = 0;
	public static final int USER_CANCELED = 1;
	public static final int DEVELOPER_ERROR = 5;

	private final i_2 purchasesUpdatedListener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private boolean ready;

	public BillingClient(Context context, i_2 purchasesUpdatedListener) {
		this.purchasesUpdatedListener = purchasesUpdatedListener;
	}

	// isReady
	public boolean c() {
		return ready;
	}

	// startConnection
	public void h(d_2 listener) {
		Log.i(TAG, "startConnection");
		mainHandler.post(() -> {
			ready = true;
			listener.a(new BillingResult(OK));
		});
	}

	// queryPurchasesAsync
	public void f(j_2 params, h_2 listener) {
		Log.i(TAG, "queryPurchasesAsync " + params.c());
		mainHandler.post(() -> listener.a(new BillingResult(OK), new ArrayList<Purchase>()));
	}

	public void querySkuDetailsAsync(SkuDetailsParams params, k_2 listener) {
		Log.i(TAG, "querySkuDetailsAsync " + params.type + " " + params.skus);
		mainHandler.post(() -> {
			List<SkuDetails> details = new ArrayList<>();
			try {
				for (String sku : params.skus) {
					details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.type).toString()));
				}
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
			listener.a(new BillingResult(OK), details);
		});
	}

	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		boolean hasDetails = params.skuDetails != null;
		Log.i(TAG, "launchBillingFlow " + (hasDetails ? params.skuDetails.b() : null));
		BillingResult outcome = new BillingResult(hasDetails ? USER_CANCELED : DEVELOPER_ERROR);
		mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, null));
		return hasDetails ? new BillingResult(OK) : outcome;
	}

	// consumeAsync
	public void b(e_2 params, f_2 listener) {
		Log.i(TAG, "consumeAsync " + params.c());
		mainHandler.post(() -> listener.a(new BillingResult(OK), params.c()));
	}

	// acknowledgePurchase
	public void a(a_2 params, b_2 listener) {
		Log.i(TAG, "acknowledgePurchase " + params.c());
		mainHandler.post(() -> listener.a(new BillingResult(OK)));
	}
}
