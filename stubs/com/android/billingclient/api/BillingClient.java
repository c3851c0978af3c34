// Stand-in for Play Billing's BillingClient. It answers unpaid: setup succeeds, no purchase is
// owned, product details come back for the ids asked, a billing flow ends USER_CANCELED
// (DEVELOPER_ERROR without product details); consume and acknowledge succeed. Every answer
// arrives later on the main looper.
package com.android.billingclient.api;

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

	public interface BillingResponseCode {
		int OK = 0;
		int USER_CANCELED = 1;
		int DEVELOPER_ERROR = 5;
	}

	private final PurchasesUpdatedListener purchasesUpdatedListener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private boolean ready;

	/**
	 * Public here; the real BillingClient has no public constructor and is made through
	 * newBuilder(context).
	 */
	public BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
		this.purchasesUpdatedListener = purchasesUpdatedListener;
	}

	public boolean isReady() {
		return ready;
	}

	public void startConnection(BillingClientStateListener listener) {
		Log.i(TAG, "startConnection");
		mainHandler.post(() -> {
			ready = true;
			listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
		});
	}

	public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
		Log.i(TAG, "queryPurchasesAsync " + params.getProductType());
		// Always an empty list here, whatever the device owns; the real client returns the
		// purchases held.
		mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<Purchase>()));
	}

	public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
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
			listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
		});
	}

	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		boolean hasDetails = params.skuDetails != null;
		Log.i(TAG, "launchBillingFlow " + (hasDetails ? params.skuDetails.getSku() : null));
		// No purchase screen opens in this stub; with details, the flow always ends USER_CANCELED.
		BillingResult outcome = new BillingResult(hasDetails ? BillingResponseCode.USER_CANCELED : BillingResponseCode.DEVELOPER_ERROR);
		mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, null));
		return hasDetails ? new BillingResult(BillingResponseCode.OK) : outcome;
	}

	public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
		Log.i(TAG, "consumeAsync " + params.getPurchaseToken());
		mainHandler.post(() -> listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.getPurchaseToken()));
	}

	public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
		Log.i(TAG, "acknowledgePurchase " + params.getPurchaseToken());
		mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
	}
}
