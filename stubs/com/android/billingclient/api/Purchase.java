// Stand-in for Play Billing's Purchase, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
	public interface PurchaseState {
		int PURCHASED = 1;
	}

	private final String originalJson;
	private final JSONObject json;

	/**
	 * Takes only the JSON; the real constructor also takes the signature.
	 */
	public Purchase(String originalJson) throws JSONException {
		this.originalJson = originalJson;
		this.json = new JSONObject(originalJson);
	}

	public String getOriginalJson() {
		return originalJson;
	}

	public int getPurchaseState() {
		return json.optInt("purchaseState");
	}

	public String getPurchaseToken() {
		return json.optString("purchaseToken");
	}

	public boolean isAcknowledged() {
		return json.optBoolean("acknowledged");
	}
}
