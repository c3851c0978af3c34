// Stand-in for Play Billing's Purchase, read from its JSON: c() the JSON, g() the token,
// e() the state (1 purchased), i() whether it is acknowledged.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
	private final String originalJson;
	private final JSONObject json;

	public Purchase(String originalJson) throws JSONException {
		this.originalJson = originalJson;
		this.json = new JSONObject(originalJson);
	}

	public String c() {
		return originalJson;
	}

	public int e() {
		return json.optInt("purchaseState");
	}

	public String g() {
		return json.optString("purchaseToken");
	}

	public boolean i() {
		return json.optBoolean("acknowledged");
	}
}
